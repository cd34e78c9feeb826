/*
 * Screen view named add_expense_payout_iban, routed to Segment, Braze and Datadog; with no params
 * overridden, its bundle is null.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class AddExpensePayoutIbanEvent : ScreenView() {
  override val eventName: String = "add_expense_payout_iban"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
