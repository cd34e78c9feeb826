/*
 * Top-level data adapter for RecomputeOperationMutation. It reads the single Transaction field
 * into Data through RecomputeOperationAdapter and writes it back the same way. That object is
 * wrapped with an unbuffered obj(), which is enough because RecomputeOperationAdapter reads its
 * fields in one pass without rewinding.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.RecomputeOperationMutation

object RecomputeTransactionResponseAdapter : Adapter<RecomputeOperationMutation.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RecomputeOperationMutation.Data {
        var transaction: RecomputeOperationMutation.Transaction2? = null

        while (true) {
            // The key is matched exactly as "Transaction" with a capital T. A key with different
            // casing is not selected, and transaction then stays null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> transaction =
                    RecomputeOperationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RecomputeOperationMutation.Data(
            transaction = transaction
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RecomputeOperationMutation.Data
    ) {
        writer.name("Transaction")
        RecomputeOperationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.transaction)
    }

    private val FIELD_NAMES = listOf("Transaction")
}
