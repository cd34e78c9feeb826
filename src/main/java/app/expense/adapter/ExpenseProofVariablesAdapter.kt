/*
 * Serializes the variables of GetExpenseProofURLQuery; parsing them back is not supported and
 * throws IllegalStateException.
 */
package app.expense.adapter

import app.expense4.GetExpenseProofURLQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter

object ExpenseProofVariablesAdapter : Adapter<GetExpenseProofURLQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")

  /**
   * Writes expenseId, employeeId and proofId in that order, each through AnyAdapter, as fields of
   * an object already opened by the caller; the adapter itself writes no braces.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetExpenseProofURLQuery) {
    writer.name("expenseId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.expenseId)
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("proofId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.proofId)
  }
}
