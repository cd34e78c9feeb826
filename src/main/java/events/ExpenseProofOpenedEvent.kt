package events

import analytics.ActionEvent
import analytics.AnalyticsDestination

/**
 * Sent when the user does this on its screen.
 */
class ExpenseProofOpenedEvent : ActionEvent() {
  override val eventName: String = "expense_proof_opened"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.DATADOG,
    )
}
