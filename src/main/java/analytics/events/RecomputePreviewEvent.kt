/*
 * A ScreenView reported as "recompute_preview", bound for Segment, Braze and Datadog, and
 * overriding only those two values.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class RecomputePreviewEvent : ScreenView() {
  override val eventName: String = "recompute_preview"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
