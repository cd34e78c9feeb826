/*
 * Declares the screen view "card_order_verification" as a ScreenView, with Segment, Braze and
 * Datadog as its three destinations.
 */
package screens

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class CardOrderVerificationScreen : ScreenView() {
  override val eventName: String = "card_order_verification"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
