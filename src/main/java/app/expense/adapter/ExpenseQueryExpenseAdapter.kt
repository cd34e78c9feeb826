/*
 * Reads and writes the innermost expense of GetExpenseByIdQuery as a __typename plus the fields of
 * the shared ExpenseAdapter fragment. Reading makes two passes over one object: the first takes
 * __typename, and after rewind ExpenseAdapter makes a full pass.
 */
package app.expense.adapter

import app.expense.adapters.ExpenseAdapter
import app.expense4.GetExpenseByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object ExpenseQueryExpenseAdapter : Adapter<GetExpenseByIdQuery.ExpenseSelection> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExpenseByIdQuery.ExpenseSelection {
    var __typename: String? = null
    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Depends on ExpenseQueryResultAdapter wrapping this adapter with obj(true), which buffers the
    // object so it can be rewound.
    reader.rewind()
    val expenseFragment = ExpenseAdapter.fromJson(reader, customScalarAdapters)
    // __typename!! throws NullPointerException if the object lacked __typename.
    return GetExpenseByIdQuery.ExpenseSelection(
      __typename = __typename!!,
      expenseFragment = expenseFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExpenseByIdQuery.ExpenseSelection) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    ExpenseAdapter.toJson(writer, customScalarAdapters, value.expenseFragment)
  }
}
