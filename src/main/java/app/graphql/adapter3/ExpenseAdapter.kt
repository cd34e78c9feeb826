/*
 * Reads and writes the Expense branch of an operation in GetTransactionForUserQuery. Reading pulls
 * __typename out of the object, rewinds, then lets the expense fragment adapter parse the same
 * object again. Writing mirrors this by emitting __typename before the fragment's own fields.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.queries.GetTransactionForUserQuery

internal object ExpenseAdapter : Adapter<GetTransactionForUserQuery.OnExpense> {

  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTransactionForUserQuery.OnExpense {
    var __typename: String? = null
    // selectName skips keys not in RESPONSE_NAMES and returns -1 once the object has no more keys,
    // which ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns the reader to the start of this object, so the fragment adapter sees every
    // field, including those the loop already walked past.
    reader.rewind()
    val expenseFragment = app.expense.adapters.ExpenseAdapter.fromJson(reader, customScalarAdapters)

    // The !! throws a NullPointerException if the object had no __typename key.
    return GetTransactionForUserQuery.OnExpense(
        __typename = __typename!!,
        expenseFragment = expenseFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTransactionForUserQuery.OnExpense) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    
    app.expense.adapters.ExpenseAdapter.toJson(writer, customScalarAdapters, value.expenseFragment)
  }
}
