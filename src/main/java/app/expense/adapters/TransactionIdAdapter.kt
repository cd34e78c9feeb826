/*
 * Maps an object that holds only an id to RefundFragment.Transaction2 and back, in a single pass
 * with no rewind.
 */
package app.expense.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object  TransactionIdAdapter  : Adapter<RefundFragment.Transaction2> {
    private val responseNames: List<String> = listOf(
            "id"
    )

    /**
     * A missing id is left null; any selectName result other than 0 ends the loop and returns the
     * result.
     */
    override fun fromJson( reader: JsonReader , customScalarAdapters: CustomScalarAdapters ): RefundFragment.Transaction2 {
        var id: Any? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return RefundFragment.Transaction2(
                            id = id
                    )
            }
        }
    }

    /**
     * Writes just the id key into an object the caller has already opened, with a null id written
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefundFragment.Transaction2) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
