/*
 * Converts the `updateExpense` field of the update mutation response between JSON and
 * UpdateExpenseMutation.Expense2, and passes the field's object to UpdateExpenseResultAdapter.
 * Unlike the other mutation adapters, it uses plain obj() with no buffering, because the inner
 * adapter reads its object in a single pass without rewinding.
 */
package app.expense.adapter

import app.expense4.UpdateExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object UpdateExpenseAdapter : Adapter<UpdateExpenseMutation.Expense2> {
    private val RESPONSE_KEYS = listOf("updateExpense")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateExpenseMutation.Expense2 {
        var updateExpense: UpdateExpenseMutation.UpdateExpense2? = null

        // A missing key or a JSON null leaves updateExpense null. Any non-zero selectName result
        // ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> updateExpense = UpdateExpenseResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateExpenseMutation.Expense2(  updateExpense  = updateExpense)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateExpenseMutation.Expense2) {
        writer.name("updateExpense")
        UpdateExpenseResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateExpense)
    }
}
