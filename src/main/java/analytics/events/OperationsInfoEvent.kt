/*
 * Screen view named operations_info, routed to Segment, Braze and Datadog; with no params
 * overridden, its bundle is null.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class OperationsInfoEvent : ScreenView() {
  override val eventName: String = "operations_info"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
