package analytics.events

import analytics.ActionEvent
import analytics.AnalyticsDestination

/**
 * Sent when the popup that deletes the SEPA method is shown.
 */
class DeleteSepaPopupEvent : ActionEvent() {
  override val eventName: String = "delete_sepa_popup"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.DATADOG,
    )
}
