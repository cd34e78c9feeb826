package analytics.events

import analytics.ActionEvent
import analytics.AnalyticsDestination

/**
 * Sent when the user does this on its screen.
 */
class CardInfoEvent : ActionEvent() {
  override val eventName: String = "card_info"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.DATADOG,
    )
}
