package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.SimulateRecomputeQuery

/**
 * Holds a single simulateRecompute object, not a list, and it may be null.
 */
object SimulateRecomputeAdapter : b_2<SimulateRecomputeQuery.Transaction2> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): SimulateRecomputeQuery.Transaction2 {
        // Remains null when the key is missing from the response.
        var simulateRecompute: SimulateRecomputeQuery.SimulateRecompute? = null

        while (true) {
            when (reader.E1(FIELD_NAMES)) {
                0 -> simulateRecompute =
                    d_2.b(d_2.c(SimulateRecomputeItemAdapter, true))
                        .a(reader, customScalarAdapters)
                else -> break
            }
        }

        return SimulateRecomputeQuery.Transaction2(
            simulateRecompute = simulateRecompute
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: SimulateRecomputeQuery.Transaction2
    ) {
        writer.J("simulateRecompute")
        // Mirrors the wrapper chain used in a so that writing and reading agree.
        d_2.b(d_2.c(SimulateRecomputeItemAdapter, true))
            .b(writer, customScalarAdapters, value.simulateRecompute)
    }

    private val FIELD_NAMES = listOf("simulateRecompute")
}
