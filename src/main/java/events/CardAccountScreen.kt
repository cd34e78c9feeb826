/*
 * Declares the card_account screen view and lists the three analytics destinations it goes to.
 */
package events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class CardAccountScreen : ScreenView() {
  override val eventName: String = "card_account"
  /**
   * Unlike the action events here, screen views also go to Braze.
   */
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
