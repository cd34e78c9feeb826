/*
 * Top-level data adapter for GetRefundByIdQuery. It reads the transaction field into Data through
 * RefundFieldAdapter, wrapped as an unbuffered nullable object, and writes it back through the
 * same chain.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.GetRefundByIdQuery

object TransactionOperationDataAdapter : Adapter<GetRefundByIdQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetRefundByIdQuery.Data {
        var transaction: GetRefundByIdQuery.Transaction2? = null

        while (true) {
            // Here the key is the lowercase "transaction", matched exactly. A JSON null gives a
            // null transaction, and so does a key that is never selected.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> transaction =
                    RefundFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetRefundByIdQuery.Data(
            transaction = transaction
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetRefundByIdQuery.Data
    ) {
        writer.name("transaction")
        // A null transaction is written as JSON null under the key rather than being left out.
        RefundFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.transaction)
    }

    private val FIELD_NAMES = listOf("transaction")
}
