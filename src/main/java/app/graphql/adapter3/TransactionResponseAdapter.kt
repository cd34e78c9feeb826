package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.PendingProofQuery

/**
 * Maps PendingProofQuery.Data; the "Transaction" key is handed to PendingProofAdapter for both
 * reading and writing.
 */
object TransactionResponseAdapter : b_2<PendingProofQuery.Data> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): PendingProofQuery.Data {
        // Stays null when the key never appears, so Data may hold a null transaction.
        var transaction: PendingProofQuery.Transaction2? = null

        while (true) {
            when (reader.E1(FIELD_NAMES)) {
                0 -> transaction = d_2.b(d_2.c(PendingProofAdapter, false)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        return PendingProofQuery.Data(
            transaction = transaction
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: PendingProofQuery.Data
    ) {
        writer.J("Transaction")
        d_2.b(d_2.c(PendingProofAdapter, false)).b(writer, customScalarAdapters, value.transaction)
    }

    private val FIELD_NAMES = listOf("Transaction")
}
