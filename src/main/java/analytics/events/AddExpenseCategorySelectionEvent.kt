/*
 * Screen view named add_expense_category_selection, routed to Segment, Braze and Datadog; with no
 * params overridden, its bundle is null.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class AddExpenseCategorySelectionEvent : ScreenView() {
  override val eventName: String = "add_expense_category_selection"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
