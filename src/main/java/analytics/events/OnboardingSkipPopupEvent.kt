package analytics.events

import analytics.ActionEvent
import analytics.AnalyticsDestination

/**
 * Sent when the user does this on its screen.
 */
class OnboardingSkipPopupEvent : ActionEvent() {
  override val eventName: String = "onboarding_skip_popup"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.DATADOG,
    )
}
