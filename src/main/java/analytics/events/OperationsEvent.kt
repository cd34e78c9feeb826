/*
 * Screen view named operations, routed to Segment, Braze and Datadog; with no params overridden,
 * its bundle is null.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class OperationsEvent : ScreenView() {
  override val eventName: String = "operations"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
