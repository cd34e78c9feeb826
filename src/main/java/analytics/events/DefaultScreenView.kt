/*
 * Screen view named default, routed to Segment, Braze and Datadog; with no params overridden, its
 * bundle is null.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class DefaultScreenView : ScreenView() {
  override val eventName: String = "default"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
