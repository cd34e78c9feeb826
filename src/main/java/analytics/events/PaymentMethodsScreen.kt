/*
 * A ScreenView reported as "payment_methods" to the same three destinations as the other screens:
 * Segment, Braze, Datadog.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class PaymentMethodsScreen : ScreenView() {
  override val eventName: String = "payment_methods"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
