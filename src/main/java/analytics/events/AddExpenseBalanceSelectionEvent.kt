/*
 * Screen view named add_expense_balance_selection, routed to Segment, Braze and Datadog; with no
 * params overridden, its bundle is null.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class AddExpenseBalanceSelectionEvent : ScreenView() {
  override val eventName: String = "add_expense_balance_selection"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
