/*
 * Declares the expense_congratulation screen view, shown after an expense is added, with its three
 * analytics destinations.
 */
package events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class ExpenseCongratulationScreenView : ScreenView() {
  override val eventName: String = "expense_congratulation"
  /**
   * Braze is listed in addition to Segment and Datadog.
   */
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
