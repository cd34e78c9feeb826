/*
 * A ScreenView named "recompute_congratulations" whose destinations are Segment, Braze and
 * Datadog, the same as its sibling screens.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class RecomputeCongratulationsEvent : ScreenView() {
  override val eventName: String = "recompute_congratulations"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
