/*
 * Screen view named online_payment_activation, routed to Segment, Braze and Datadog; with no
 * params overridden, its bundle is null.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class OnlinePaymentActivationEvent : ScreenView() {
  override val eventName: String = "online_payment_activation"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
