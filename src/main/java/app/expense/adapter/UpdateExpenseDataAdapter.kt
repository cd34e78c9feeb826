/*
 * Top-level data adapter for the update mutation. It reads and writes the single `expense` field
 * and passes its object to UpdateExpenseAdapter. obj() handles the nested object's boundaries, and
 * nullable() lets JSON null become a null expense.
 */
package app.expense.adapter

import app.expense4.UpdateExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object UpdateExpenseDataAdapter : Adapter<UpdateExpenseMutation.Data> {
    private val RESPONSE_KEYS = listOf("expense")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateExpenseMutation.Data {
        var expense: UpdateExpenseMutation.Expense2? = null

        // If `expense` never appears, Data is built with a null expense. If it appears twice, the
        // last value is kept.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> expense = UpdateExpenseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateExpenseMutation.Data(  expense  = expense)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateExpenseMutation.Data) {
        writer.name("expense")
        UpdateExpenseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.expense)
    }
}
