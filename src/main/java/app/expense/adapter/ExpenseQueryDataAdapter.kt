/*
 * Converts the top-level Data of GetExpenseByIdQuery. Its "expense" key holds an object read by
 * ExpenseQueryResultAdapter, which itself holds another "expense" key. The response therefore
 * nests expense inside expense before reaching the fragment fields.
 */
package app.expense.adapter

import app.expense4.GetExpenseByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ExpenseQueryDataAdapter : Adapter<GetExpenseByIdQuery.Data> {
  private val RESPONSE_NAMES = listOf("expense")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExpenseByIdQuery.Data {
    var expense: GetExpenseByIdQuery.Expense2? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An unbuffered obj() is enough at this level because nothing here rewinds; a JSON null
        // gives Data(expense = null).
        0 -> expense = ExpenseQueryResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return GetExpenseByIdQuery.Data(
      expense = expense
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExpenseByIdQuery.Data) {
    writer.name("expense")
    ExpenseQueryResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.expense)
  }
}
