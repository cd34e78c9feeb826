/*
 * Declares the expense_detail screen view and the analytics destinations it is sent to.
 */
package events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class ExpenseDetailScreenView : ScreenView() {
  override val eventName: String = "expense_detail"
  /**
   * Segment, Braze and Datadog each receive this screen view.
   */
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
