/*
 * Holds a transaction's __typename, optional expense and TransactionFragment. Here expense uses
 * the nested Expense2, not TransactionFragment.Expense2.
 */
package app.expense.adapters

import com.apollographql.apollo3.api.Fragment

data class TransactionWithExpenseFragment(
		val __typename: String,
		val expense: Expense2?,
		val transactionFragment: TransactionFragment): Fragment.Data {

	data class Expense2(
			val __typename: String,
			val expenseFragment: ExpenseFragment)
}
