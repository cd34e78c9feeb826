package analytics.events

import analytics.ActionEvent
import analytics.AnalyticsDestination

/**
 * Sent when the user does this on its screen.
 */
class CancelCardContactUsPopupEvent : ActionEvent() {
  override val eventName: String = "cancel_card_contact_us_popup"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.DATADOG,
    )
}
