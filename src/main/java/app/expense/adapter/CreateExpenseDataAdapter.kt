/*
 * Top-level data adapter for the add-expense mutation. It maps the single `expense` field to
 * AddExpenseMutation.Data and passes its object to CreateExpenseAdapter. obj() handles the nested
 * object's boundaries, and nullable() maps JSON null to null.
 */
package app.expense.adapter

import app.expense4.AddExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object CreateExpenseDataAdapter : Adapter<AddExpenseMutation.Data> {
    private val RESPONSE_KEYS = listOf("expense")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddExpenseMutation.Data {
        var expense: AddExpenseMutation.Expense2? = null

        // If `expense` is absent, the loop ends at once and Data is built with a null expense. A
        // repeated key keeps the last value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> expense = CreateExpenseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AddExpenseMutation.Data(  expense  = expense)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddExpenseMutation.Data) {
        writer.name("expense")
        CreateExpenseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.expense)
    }
}
