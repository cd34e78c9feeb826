/*
 * Serializes the variables of ConfirmExpenseMutation as JSON; it can only write, and any attempt
 * to read raises IllegalStateException.
 */
package app.expense.adapter

import app.expense4.ConfirmExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.list

object ConfirmExpenseVariablesAdapter : Adapter<ConfirmExpenseMutation> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) =
    throw IllegalStateException("Input type used in output position")

  /**
   * Writes three name/value pairs into an object the caller has already opened, in the order
   * expenseId, employeeId, expenseProofIds. The ids go through AnyAdapter, and the proof ids are
   * written as a list whose elements may be null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmExpenseMutation) {
    writer.name("expenseId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.expenseId)
    writer.name("employeeId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    writer.name("expenseProofIds")
    NullableAnyAdapter.list().toJson(writer, customScalarAdapters, value.expenseProofIds)
  }
}
