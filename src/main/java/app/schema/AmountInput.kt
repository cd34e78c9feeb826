package app.schema

/**
 * ExpenseUpdateDraftInput: the new amount, in cents.
 */
data class AmountInput(
  val amount: Int
)
