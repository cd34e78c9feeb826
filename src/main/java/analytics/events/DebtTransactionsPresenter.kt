package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when the debt transactions sheet is shown.
 */
class DebtTransactionsPresenter : ScreenView() {
  override val eventName: String = "debt_transactions"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
