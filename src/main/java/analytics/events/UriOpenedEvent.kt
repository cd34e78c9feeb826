package analytics.events

import analytics.ActionEvent
import analytics.AnalyticsDestination

/**
 * Sent when the user does this on its screen.
 */
class UriOpenedEvent : ActionEvent() {
  override val eventName: String = "uri_opened"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.DATADOG,
    )
}
