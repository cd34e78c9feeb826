package app.expense.adapters

import com.apollographql.apollo3.api.Fragment

/**
 * expense may be null, but transactionFragment is always present.
 */
data class TransactionWithExpenseFragment(
		val __typename: String,
		val expense: Expense?,
		val transactionFragment: TransactionFragment): Fragment.Data {

	data class Expense(
			val __typename: String,
			val expenseFragment: ExpenseFragment)
}
