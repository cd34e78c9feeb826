package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.expense.adapters.ExpenseResultAdapter
import app.graphql.queries.PendingProofQuery

/**
 * Reads __typename itself, then hands the whole object to ExpenseResultAdapter to build the
 * fragment.
 */
object PendingProofItemAdapter : b_2<PendingProofQuery.PendingProof> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): PendingProofQuery.PendingProof {
        var typename: String? = null

        while (true) {
            when (reader.E1(FIELD_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewind so the fragment adapter reads the same object again
        reader.F()
        // This must run after the loop: typename is taken first, and only then does the fragment
        // parse.
        val transactionWithExpenseFragment = ExpenseResultAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException when no __typename was read.
        return PendingProofQuery.PendingProof(
            typename = typename!!,
            transactionWithExpenseFragment = transactionWithExpenseFragment
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: PendingProofQuery.PendingProof
    ) {
        writer.J("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        ExpenseResultAdapter.writeTo(writer, customScalarAdapters, value.transactionWithExpenseFragment)
    }

    private val FIELD_NAMES = listOf("__typename")
}
