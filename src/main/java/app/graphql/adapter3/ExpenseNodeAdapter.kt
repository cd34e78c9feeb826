/*
 * Converts the Expense branch of an operation node. It reads __typename, rewinds the reader and
 * lets ExpenseAdapter parse the whole object again into the expense fragment. Writing emits
 * __typename and then the fragment's fields into the same object.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import app.expense.adapters.ExpenseAdapter
import app.expense.adapters.ExpenseFragment
import app.graphql.queries.GetTransactionForUserAndBenefitQuery

object ExpenseNodeAdapter : Adapter<GetTransactionForUserAndBenefitQuery.OnExpense> {
  private val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransactionForUserAndBenefitQuery.OnExpense {
    var __typename: String? = null

    // merged fields
    var expenseFragment: ExpenseFragment? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Returning to the start of the object is needed because ExpenseAdapter reads fields the loop
    // above passed over. This relies on a buffered reader, which the obj(true) wrapping in
    // PaginatedOperationsAdapter supplies through OperationNodeAdapter.
    reader.rewind()
    expenseFragment = ExpenseAdapter.fromJson(reader, customScalarAdapters)

    // __typename!! throws NullPointerException when the object had no __typename field.
    return GetTransactionForUserAndBenefitQuery.OnExpense(
      __typename = __typename!!,
      expenseFragment = expenseFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery.OnExpense
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTransactionForUserAndBenefitQuery.OnExpense
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

	// merged fields
	ExpenseAdapter.toJson(writer, customScalarAdapters, value.expenseFragment)
  }
}
