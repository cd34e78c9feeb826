/*
 * Top-level data adapter for SimulateRecomputeQuery. It reads the single Transaction field into
 * Data through SimulateRecomputeAdapter and writes it back the same way. That object is wrapped
 * with an unbuffered obj(), which is enough because SimulateRecomputeAdapter reads its fields in
 * one pass without rewinding.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.SimulateRecomputeQuery

object SimulateTransactionResponseAdapter : Adapter<SimulateRecomputeQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SimulateRecomputeQuery.Data {
        var transaction: SimulateRecomputeQuery.Transaction2? = null

        while (true) {
            // The key is matched exactly as "Transaction" with a capital T. A key with different
            // casing is not selected, and transaction then stays null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> transaction =
                    SimulateRecomputeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SimulateRecomputeQuery.Data(
            transaction = transaction
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SimulateRecomputeQuery.Data
    ) {
        writer.name("Transaction")
        SimulateRecomputeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.transaction)
    }

    private val FIELD_NAMES = listOf("Transaction")
}
