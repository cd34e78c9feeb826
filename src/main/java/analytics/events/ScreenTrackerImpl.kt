package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when the paused benefit sheet is shown.
 */
class ScreenTrackerImpl : ScreenView() {
  override val eventName: String = "benefit_paused"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
