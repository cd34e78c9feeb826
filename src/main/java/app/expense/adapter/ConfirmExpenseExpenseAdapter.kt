/*
 * Converts the top-level response object of ConfirmExpenseMutation between JSON and its Data
 * class. Reading picks out the "expense" key and hands its object to ConfirmExpenseResultAdapter.
 * Writing emits the same key and delegates back to that adapter, so both directions share one
 * nesting.
 */
package app.expense.adapter

import app.expense4.ConfirmExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConfirmExpenseExpenseAdapter : Adapter<ConfirmExpenseMutation.Data> {
  private val RESPONSE_NAMES = listOf("expense")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmExpenseMutation.Data {
    var expense: ConfirmExpenseMutation.Expense2? = null
    // Repeats while selectName returns 0, so a second "expense" key overwrites the first; an
    // absent key leaves expense null.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> expense = ConfirmExpenseResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ConfirmExpenseMutation.Data(
      expense = expense
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmExpenseMutation.Data) {
    writer.name("expense")
    ConfirmExpenseResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.expense)
  }
}
