/*
 * Writes the variables of CancelExpenseMutation as JSON; it has no read path and throws
 * IllegalStateException if asked to parse.
 */
package app.expense.adapter

import app.expense4.CancelExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter

object ExpenseKeyInputAdapter : Adapter<CancelExpenseMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")

  /**
   * Emits expenseId then employeeId, each through AnyAdapter, into an object that the caller opens
   * and closes.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelExpenseMutation) {
    writer.name("expenseId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.expenseId)
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
  }
}
