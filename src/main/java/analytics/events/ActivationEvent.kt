/*
 * Screen view named activation, routed to Segment, Braze and Datadog; with no params overridden,
 * its bundle is null.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class ActivationEvent : ScreenView() {
  override val eventName: String = "activation"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
