/*
 * Reads and writes the object returned by the update mutation, which holds only `id`, in a single
 * pass with no fragment and no rewind. The id goes through NullableAnyAdapter, so it may be any
 * JSON value, including null. A missing id also leaves it null rather than failing.
 */
package app.expense.adapter

import app.expense4.UpdateExpenseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UpdateExpenseResultAdapter : Adapter<UpdateExpenseMutation.UpdateExpense2> {
    private val RESPONSE_KEYS = listOf("id")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateExpenseMutation.UpdateExpense2 {
        var id: Any? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateExpenseMutation.UpdateExpense2(  id  = id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateExpenseMutation.UpdateExpense2) {
        writer.name("id")
        // A null id is written out as JSON null.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
