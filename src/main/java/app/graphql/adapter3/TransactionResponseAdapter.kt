/*
 * Top-level data adapter for PendingProofQuery. It reads the single Transaction field into Data
 * through PendingProofAdapter and writes it back the same way. That object is wrapped with an
 * unbuffered obj(), which is enough because PendingProofAdapter reads its fields in one pass
 * without rewinding.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.PendingProofQuery

object TransactionResponseAdapter : Adapter<PendingProofQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PendingProofQuery.Data {
        var transaction: PendingProofQuery.Transaction2? = null

        while (true) {
            // The key is matched exactly as "Transaction" with a capital T. A key with different
            // casing is not selected, and transaction then stays null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> transaction = PendingProofAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PendingProofQuery.Data(
            transaction = transaction
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PendingProofQuery.Data
    ) {
        writer.name("Transaction")
        PendingProofAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.transaction)
    }

    private val FIELD_NAMES = listOf("Transaction")
}
