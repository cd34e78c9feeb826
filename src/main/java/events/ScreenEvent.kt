package events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when the screen saying that expenses can't be added while the benefit is paused is shown.
 */
class ScreenEvent : ScreenView() {
  override val eventName: String = "add_expense_not_available_benefit_pause"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
