/*
 * Reads and writes the object that holds the pendingProof list of PendingProofQuery. Each element
 * goes through PendingProofItemAdapter, wrapped so that the whole list and each element may be
 * JSON null, and each element object is buffered before it is parsed. The buffering matters
 * because the item adapter rewinds the reader to read the same object twice.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.PendingProofQuery

object PendingProofAdapter : Adapter<PendingProofQuery.Transaction2> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PendingProofQuery.Transaction2 {
        var pendingProof: List<PendingProofQuery.PendingProof?>? = null

        while (true) {
            // Index 0 is the only match. Any other result ends the loop, and if the key is never
            // selected, pendingProof stays null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> pendingProof =
                    PendingProofItemAdapter.obj(true).nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PendingProofQuery.Transaction2(
            pendingProof = pendingProof
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PendingProofQuery.Transaction2
    ) {
        writer.name("pendingProof")
        // The same adapter chain is used for writing: a null list is written as null, and each
        // element object is delegated to PendingProofItemAdapter.
        PendingProofItemAdapter.obj(true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.pendingProof)
    }

    private val FIELD_NAMES = listOf("pendingProof")
}
