/*
 * Converts the top-level Data of GetExpenseProofURLQuery, which holds the single "expense" key.
 * The nested object goes to ExpenseProofExpenseAdapter, which leads on to ExpenseProofUrlAdapter,
 * so a response reads as expense, then expenseProofURL, then url.
 */
package app.expense.adapter

import app.expense4.GetExpenseProofURLQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ExpenseProofDataAdapter : Adapter<GetExpenseProofURLQuery.Data> {
  private val RESPONSE_NAMES = listOf("expense")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExpenseProofURLQuery.Data {
    var expense: GetExpenseProofURLQuery.Expense2? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null for "expense" gives a null Expense2 through nullable() rather than an error;
        // any selectName result but 0 ends the loop.
        0 -> expense = ExpenseProofExpenseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetExpenseProofURLQuery.Data(
      expense = expense
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExpenseProofURLQuery.Data) {
    writer.name("expense")
    ExpenseProofExpenseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.expense)
  }
}
