/*
 * Screen view named onboarding_notification, routed to Segment, Braze and Datadog; with no params
 * overridden, its bundle is null.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class OnboardingNotificationEvent : ScreenView() {
  override val eventName: String = "onboarding_notification"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
