/*
 * Screen view named cancel_card, routed to Segment, Braze and Datadog; with no params overridden,
 * its bundle is null.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class CancelCardEvent : ScreenView() {
  override val eventName: String = "cancel_card"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
