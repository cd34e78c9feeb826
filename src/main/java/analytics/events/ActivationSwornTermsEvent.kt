/*
 * Screen view named activation_sworn_terms, routed to Segment, Braze and Datadog; with no params
 * overridden, its bundle is null.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class ActivationSwornTermsEvent : ScreenView() {
  override val eventName: String = "activation_sworn_terms"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
