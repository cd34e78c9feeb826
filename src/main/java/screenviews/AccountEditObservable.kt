package screenviews

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when the card sign-up PIN code screen is shown.
 */
class AccountEditObservable : ScreenView() {
  override val eventName: String = "account_activation_pin_code"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
