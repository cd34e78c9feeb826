/*
 * Top-level data adapter for the stop-recurring mutation. It reads and writes the single `expense`
 * field and passes its object to StopRecurringExpenseAdapter. obj() wraps the nested object's
 * boundaries, and nullable() maps JSON null to a null expense.
 */
package app.expense.adapter

import app.expense4.StopRecurringExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object StopRecurringExpenseDataAdapter : Adapter<StopRecurringExpenseMutation.Data> {
    private val RESPONSE_KEYS = listOf("expense")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StopRecurringExpenseMutation.Data {
        var expense: StopRecurringExpenseMutation.Expense2? = null

        // When `expense` is absent, the first selectName result ends the loop and Data gets a null
        // expense. A repeated key keeps its last value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> expense = StopRecurringExpenseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return StopRecurringExpenseMutation.Data(  expense  = expense)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StopRecurringExpenseMutation.Data) {
        writer.name("expense")
        StopRecurringExpenseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.expense)
    }
}
