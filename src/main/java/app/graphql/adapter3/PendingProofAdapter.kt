package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.PendingProofQuery

/**
 * Items of pendingProof go through PendingProofItemAdapter; the types allow both the list and each
 * item to be null.
 */
object PendingProofAdapter : b_2<PendingProofQuery.Transaction2> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): PendingProofQuery.Transaction2 {
        // A missing pendingProof key leaves this null rather than an empty list.
        var pendingProof: List<PendingProofQuery.PendingProof?>? = null

        while (true) {
            when (reader.E1(FIELD_NAMES)) {
                0 -> pendingProof =
                    d_2.b(d_2.a(d_2.b(d_2.c(PendingProofItemAdapter, true))))
                        .a(reader, customScalarAdapters)
                else -> break
            }
        }

        return PendingProofQuery.Transaction2(
            pendingProof = pendingProof
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: PendingProofQuery.Transaction2
    ) {
        writer.J("pendingProof")
        // Kept identical to the wrapper chain in a so both directions agree.
        d_2.b(d_2.a(d_2.b(d_2.c(PendingProofItemAdapter, true))))
            .b(writer, customScalarAdapters, value.pendingProof)
    }

    private val FIELD_NAMES = listOf("pendingProof")
}
