package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.expense.adapters.ExpenseAdapter
import app.expense.adapters.ExpenseFragment
import app.graphql.queries.GetTransactionForUserAndBenefitQuery

/**
 * Expense branch of an operation, made of "__typename" plus the fields of ExpenseFragment.
 */
object ExpenseNodeAdapter : b_2<GetTransactionForUserAndBenefitQuery.OnExpense> {
  private val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun a(reader: f_2, customScalarAdapters: w_2):
      GetTransactionForUserAndBenefitQuery.OnExpense {
    var __typename: String? = null

    // merged fields
    var expenseFragment: ExpenseFragment? = null

    loop@ while (true) {
      when (reader.E1(RESPONSE_NAMES)) {
        0 -> __typename = d_2.a.a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // F() runs before ExpenseAdapter reads from the same reader, so this order has to stay.
    reader.F()
    expenseFragment = ExpenseAdapter.a(reader, customScalarAdapters)

    // The !! throws NullPointerException when no "__typename" was read.
    return GetTransactionForUserAndBenefitQuery.OnExpense(
      __typename = __typename!!,
      expenseFragment = expenseFragment
    )
  }

  override fun b(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery.OnExpense
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: g_2,
    customScalarAdapters: w_2,
    value: GetTransactionForUserAndBenefitQuery.OnExpense
  ) {
    writer.J("__typename")
    d_2.a.b(writer, customScalarAdapters, value.__typename)

	// merged fields
	ExpenseAdapter.writeValue(writer, customScalarAdapters, value.expenseFragment)
  }
}
