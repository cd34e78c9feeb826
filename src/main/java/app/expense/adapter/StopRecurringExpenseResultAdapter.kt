/*
 * Reads and writes the object returned by the stop-recurring mutation as a __typename plus an
 * expense fragment whose fields share the same JSON object. fromJson reads __typename in a first
 * pass, then rewinds so ExpenseAdapter reads the fragment fields from the start in a second pass.
 * The rewind works only because StopRecurringExpenseAdapter reads this object through obj(true),
 * which buffers it.
 */
package app.expense.adapter

import app.expense.adapters.ExpenseAdapter
import app.expense4.StopRecurringExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object StopRecurringExpenseResultAdapter : Adapter<StopRecurringExpenseMutation.StopRecurringExpense2> {
    private val RESPONSE_KEYS = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StopRecurringExpenseMutation.StopRecurringExpense2 {
        var __typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the fragment fields from the same object again
        reader.rewind()
        val expenseFragment = ExpenseAdapter.fromJson(reader, customScalarAdapters)
        // The !! throws a NullPointerException when __typename was absent from the object.
        return StopRecurringExpenseMutation.StopRecurringExpense2(  __typename  = __typename!!, expenseFragment = expenseFragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StopRecurringExpenseMutation.StopRecurringExpense2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment is written without its own field name, so its fields are merged into this
        // object after __typename.
        ExpenseAdapter.toJson(writer, customScalarAdapters, value.expenseFragment)
    }
}
