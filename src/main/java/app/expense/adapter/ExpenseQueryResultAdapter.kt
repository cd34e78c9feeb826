/*
 * Reads and writes the middle "expense" object of GetExpenseByIdQuery, mapping its one "expense"
 * field to ExpenseSelection through ExpenseQueryExpenseAdapter.
 */
package app.expense.adapter

import app.expense4.GetExpenseByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ExpenseQueryResultAdapter : Adapter<GetExpenseByIdQuery.Expense2> {
  private val RESPONSE_NAMES = listOf("expense")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExpenseByIdQuery.Expense2 {
    var expense: GetExpenseByIdQuery.ExpenseSelection? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object so that ExpenseQueryExpenseAdapter can rewind after
        // reading __typename, and nullable() turns a JSON null into a null field. A repeated key
        // overwrites the earlier value, and a missing key leaves null.
        0 -> expense = ExpenseQueryExpenseAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetExpenseByIdQuery.Expense2(
      expense = expense
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExpenseByIdQuery.Expense2) {
    writer.name("expense")
    ExpenseQueryExpenseAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.expense)
  }
}
