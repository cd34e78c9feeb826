package analytics.events

import analytics.ActionEvent
import analytics.AnalyticsDestination

/**
 * Sent when the popup that deletes the card method is shown.
 */
class DeleteCardPopupEvent : ActionEvent() {
  override val eventName: String = "delete_card_popup"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.DATADOG,
    )
}
