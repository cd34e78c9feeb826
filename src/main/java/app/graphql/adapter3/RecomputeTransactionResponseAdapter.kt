package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.RecomputeOperationMutation

/**
 * Maps RecomputeOperationMutation.Data; the "Transaction" key goes to RecomputeOperationAdapter in
 * both directions.
 */
object RecomputeTransactionResponseAdapter : b_2<RecomputeOperationMutation.Data> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): RecomputeOperationMutation.Data {
        // Stays null if the key never appears; a repeated key keeps the last value read.
        var transaction: RecomputeOperationMutation.Transaction2? = null

        while (true) {
            when (reader.E1(FIELD_NAMES)) {
                0 -> transaction =
                    d_2.b(d_2.c(RecomputeOperationAdapter, false)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        return RecomputeOperationMutation.Data(
            transaction = transaction
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: RecomputeOperationMutation.Data
    ) {
        writer.J("Transaction")
        d_2.b(d_2.c(RecomputeOperationAdapter, false)).b(writer, customScalarAdapters, value.transaction)
    }

    private val FIELD_NAMES = listOf("Transaction")
}
