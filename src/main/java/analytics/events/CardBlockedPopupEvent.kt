package analytics.events

import analytics.ActionEvent
import analytics.AnalyticsDestination

/**
 * Sent when the blocked-card popup is shown.
 */
class CardBlockedPopupEvent : ActionEvent() {
  override val eventName: String = "card_blocked_popup"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.DATADOG,
    )
}
