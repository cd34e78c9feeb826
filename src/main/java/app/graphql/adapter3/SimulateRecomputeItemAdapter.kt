package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.expense.adapters.TransactionAdapter3
import app.graphql.queries.SimulateRecomputeQuery

/**
 * Reads __typename, then parses the same object again with TransactionAdapter3 to build the
 * fragment.
 */
object SimulateRecomputeItemAdapter : b_2<SimulateRecomputeQuery.SimulateRecompute> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): SimulateRecomputeQuery.SimulateRecompute {
        var typename: String? = null

        while (true) {
            when (reader.E1(FIELD_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewind so the fragment adapter reads the same object again
        reader.F()
        // Order matters: the loop consumes __typename first, and the fragment is parsed only after
        // F().
        val transactionFragment = TransactionAdapter3.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException if __typename was absent.
        return SimulateRecomputeQuery.SimulateRecompute(
            typename = typename!!,
            transactionFragment = transactionFragment
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: SimulateRecomputeQuery.SimulateRecompute
    ) {
        writer.J("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        TransactionAdapter3.write(writer, customScalarAdapters, value.transactionFragment)
    }

    private val FIELD_NAMES = listOf("__typename")
}
