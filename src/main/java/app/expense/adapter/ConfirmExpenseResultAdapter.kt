/*
 * Reads and writes the object under "expense" in the ConfirmExpenseMutation response, whose only
 * field is "confirmExpense". Both directions pass that field to ExpenseSummaryAdapter, wrapped as
 * a buffered, nullable object, to produce or consume ConfirmExpenseMutation.Expense2.
 */
package app.expense.adapter

import app.expense4.ConfirmExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConfirmExpenseResultAdapter : Adapter<ConfirmExpenseMutation.Expense2> {
  private val RESPONSE_NAMES = listOf("confirmExpense")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmExpenseMutation.Expense2 {
    var confirmExpense: ConfirmExpenseMutation.ConfirmExpense? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so ExpenseSummaryAdapter can rewind the reader after
        // taking __typename; a JSON null yields a null confirmExpense.
        0 -> confirmExpense = ExpenseSummaryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ConfirmExpenseMutation.Expense2(
      confirmExpense = confirmExpense
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmExpenseMutation.Expense2) {
    writer.name("confirmExpense")
    ExpenseSummaryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.confirmExpense)
  }
}
