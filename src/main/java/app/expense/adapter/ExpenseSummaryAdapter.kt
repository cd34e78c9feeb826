/*
 * Reads and writes the confirmExpense result of ConfirmExpenseMutation as a __typename together
 * with the shared ExpenseAdapter fragment. It uses the same two-pass read as the other
 * typename-plus-fragment adapters: take __typename, rewind, then let ExpenseAdapter parse the
 * whole object.
 */
package app.expense.adapter

import app.expense.adapters.ExpenseAdapter
import app.expense4.ConfirmExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ExpenseSummaryAdapter : Adapter<ConfirmExpenseMutation.ConfirmExpense> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmExpenseMutation.ConfirmExpense {
    var __typename: String? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Works because ConfirmExpenseResultAdapter passes a buffered reader via obj(true); the rewind
    // returns to the object's first field.
    reader.rewind()
    val expenseFragment = ExpenseAdapter.fromJson(reader, customScalarAdapters)
    return ConfirmExpenseMutation.ConfirmExpense(
      __typename = __typename!!,
      expenseFragment = expenseFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmExpenseMutation.ConfirmExpense) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same object right after __typename, not nested
    // under a key.
    ExpenseAdapter.toJson(writer, customScalarAdapters, value.expenseFragment)
  }
}
