package events

import analytics.ActionEvent
import analytics.AnalyticsDestination

/**
 * Sent when the user does this on its screen.
 */
class CardInfoDialogShownEvent : ActionEvent() {
  override val eventName: String = "card_info_dialog_shown"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.DATADOG,
    )
}
