package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.SimulateRecomputeQuery

/**
 * Maps SimulateRecomputeQuery.Data; "Transaction" is delegated to SimulateRecomputeAdapter for
 * both reading and writing.
 */
object SimulateTransactionResponseAdapter : b_2<SimulateRecomputeQuery.Data> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): SimulateRecomputeQuery.Data {
        // Null when the key is absent; Data accepts a null transaction.
        var transaction: SimulateRecomputeQuery.Transaction2? = null

        while (true) {
            when (reader.E1(FIELD_NAMES)) {
                0 -> transaction =
                    d_2.b(d_2.c(SimulateRecomputeAdapter, false)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        return SimulateRecomputeQuery.Data(
            transaction = transaction
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: SimulateRecomputeQuery.Data
    ) {
        writer.J("Transaction")
        d_2.b(d_2.c(SimulateRecomputeAdapter, false)).b(writer, customScalarAdapters, value.transaction)
    }

    private val FIELD_NAMES = listOf("Transaction")
}
