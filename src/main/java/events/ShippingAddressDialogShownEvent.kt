package events

import analytics.ActionEvent
import analytics.AnalyticsDestination

/**
 * Sent when the user does this on its screen.
 */
class ShippingAddressDialogShownEvent : ActionEvent() {
  override val eventName: String = "shipping_address_dialog_shown"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.DATADOG,
    )
}
