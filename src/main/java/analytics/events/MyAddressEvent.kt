/*
 * Screen view named my_address, routed to Segment, Braze and Datadog; with no params overridden,
 * its bundle is null.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class MyAddressEvent : ScreenView() {
  override val eventName: String = "my_address"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
