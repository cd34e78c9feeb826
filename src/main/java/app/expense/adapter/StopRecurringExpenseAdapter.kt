/*
 * Converts the `stopRecurringExpense` field of the stop-recurring mutation response between JSON
 * and StopRecurringExpenseMutation.Expense2, and delegates the field's object to
 * StopRecurringExpenseResultAdapter. obj(true) buffers that object, because the inner adapter
 * rewinds and reads it twice.
 */
package app.expense.adapter

import app.expense4.StopRecurringExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object StopRecurringExpenseAdapter : Adapter<StopRecurringExpenseMutation.Expense2> {
    private val RESPONSE_KEYS = listOf("stopRecurringExpense")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StopRecurringExpenseMutation.Expense2 {
        var stopRecurringExpense: StopRecurringExpenseMutation.StopRecurringExpense2? = null

        // Index 0 is the only match. Any other selectName result ends the loop, so a missing key
        // or a JSON null leaves stopRecurringExpense null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> stopRecurringExpense = StopRecurringExpenseResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return StopRecurringExpenseMutation.Expense2(  stopRecurringExpense  = stopRecurringExpense)
    }

    /**
     * Writes the name first, then the buffered, nullable value. A null field is written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StopRecurringExpenseMutation.Expense2) {
        writer.name("stopRecurringExpense")
        StopRecurringExpenseResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.stopRecurringExpense)
    }
}
