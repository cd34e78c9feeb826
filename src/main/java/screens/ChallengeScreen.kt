/*
 * Declares the screen view "challenge" as a ScreenView, with Segment, Braze and Datadog as its
 * three destinations.
 */
package screens

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class ChallengeScreen : ScreenView() {
  override val eventName: String = "challenge"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
