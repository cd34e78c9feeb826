/*
 * Screen view named account_activation_password_creation, routed to Segment, Braze and Datadog;
 * with no params overridden, its bundle is null.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class AccountActivationPasswordCreationEvent : ScreenView() {
  override val eventName: String = "account_activation_password_creation"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
