/*
 * Declares the screen view "signin_card_pin_code" as a ScreenView, with Segment, Braze and Datadog
 * as its three destinations.
 */
package screens

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class SigninCardPinCodeScreen : ScreenView() {
  override val eventName: String = "signin_card_pin_code"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
