/*
 * Serializes the variables of GetExpenseByIdQuery and cannot read them; fromJson always throws
 * IllegalStateException.
 */
package app.expense.adapter

import app.expense4.GetExpenseByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter

object ExpenseQueryVariablesAdapter : Adapter<GetExpenseByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")

  /**
   * Writes employeeId before expenseId, the reverse of the order used by the other expense
   * variable adapters here. Each value goes through AnyAdapter into an object the caller opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExpenseByIdQuery) {
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("expenseId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.expenseId)
  }
}
