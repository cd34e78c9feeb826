/*
 * Declares the wallet_order_info screen view and the analytics destinations it goes to.
 */
package events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class WalletOrderInfoScreenEvent : ScreenView() {
  override val eventName: String = "wallet_order_info"
  /**
   * Same three destinations as the other screen views.
   */
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
