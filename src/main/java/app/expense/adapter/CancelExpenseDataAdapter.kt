/*
 * Top-level data adapter for the cancel-expense mutation. It reads and writes the single `expense`
 * field and passes that field's object to CancelExpenseAdapter. obj() opens and closes the nested
 * object around that adapter, and nullable() lets a JSON null through as null.
 */
package app.expense.adapter

import app.expense4.CancelExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object CancelExpenseDataAdapter : Adapter<CancelExpenseMutation.Data> {
    private val RESPONSE_KEYS = listOf("expense")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelExpenseMutation.Data {
        var expense: CancelExpenseMutation.Expense2? = null

        // A missing `expense` key leaves expense null. If the key appears twice, the later value
        // overwrites the earlier one.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> expense = CancelExpenseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CancelExpenseMutation.Data(  expense  = expense)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelExpenseMutation.Data) {
        writer.name("expense")
        CancelExpenseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.expense)
    }
}
