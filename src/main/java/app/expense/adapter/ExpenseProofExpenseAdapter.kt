/*
 * Reads and writes the "expense" object of GetExpenseProofURLQuery, whose one field
 * "expenseProofURL" is parsed by ExpenseProofUrlAdapter as an unbuffered, nullable object.
 */
package app.expense.adapter

import app.expense4.GetExpenseProofURLQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ExpenseProofExpenseAdapter : Adapter<GetExpenseProofURLQuery.Expense2> {
  private val RESPONSE_NAMES = listOf("expenseProofURL")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExpenseProofURLQuery.Expense2 {
    var expenseProofURL: GetExpenseProofURLQuery.ExpenseProofURL? = null
    // Loops while selectName returns 0, so a repeated "expenseProofURL" key keeps the last value
    // and a missing one leaves it null.
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> expenseProofURL = ExpenseProofUrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetExpenseProofURLQuery.Expense2(
      expenseProofURL = expenseProofURL
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExpenseProofURLQuery.Expense2) {
    writer.name("expenseProofURL")
    // When value.expenseProofURL is null, nullable() writes a JSON null, so the key is still
    // present in the output.
    ExpenseProofUrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.expenseProofURL)
  }
}
