/*
 * Declares the screen view "blocked_worklife_card" as a ScreenView, with Segment, Braze and
 * Datadog as its three destinations.
 */
package screens

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class BlockedWorklifeCardScreen : ScreenView() {
  override val eventName: String = "blocked_worklife_card"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
