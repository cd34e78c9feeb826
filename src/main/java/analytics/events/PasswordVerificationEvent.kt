/*
 * A ScreenView whose event name is "password_verification" and whose destinations are Segment,
 * Braze and Datadog.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class PasswordVerificationEvent : ScreenView() {
  override val eventName: String = "password_verification"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
