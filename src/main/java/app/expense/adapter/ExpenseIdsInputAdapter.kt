/*
 * Serializes the two variables of StopRecurringExpenseMutation, expenseId then employeeId, each as
 * an untyped value through AnyAdapter. Reading them back is unsupported, so fromJson always throws
 * IllegalStateException.
 */
package app.expense.adapter

import app.expense4.StopRecurringExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ExpenseIdsInputAdapter : Adapter<StopRecurringExpenseMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StopRecurringExpenseMutation {
      throw IllegalStateException("Input type used in output position")
    }

    /**
     * Only names and values are written here, so the caller must open and close the surrounding
     * variables object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StopRecurringExpenseMutation) {
      writer.name("expenseId")
      AnyAdapter.toJson(writer, customScalarAdapters, value.expenseId)
      writer.name("employeeId")
      AnyAdapter.toJson(writer, customScalarAdapters, value.employeeId)
    }
}
