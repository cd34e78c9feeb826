/*
 * Declares the screen view "add_multi_payment_method" as a ScreenView, with Segment, Braze and
 * Datadog as its three destinations.
 */
package tracking

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class AddMultiPaymentMethodScreen : ScreenView() {
  override val eventName: String = "add_multi_payment_method"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
