package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.RecomputeOperationMutation

/**
 * Holds a single recomputeOperation object, not a list, and it may be null.
 */
object RecomputeOperationAdapter : b_2<RecomputeOperationMutation.Transaction2> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): RecomputeOperationMutation.Transaction2 {
        // Remains null when the key is missing from the response.
        var recomputeOperation: RecomputeOperationMutation.RecomputeOperation? = null

        while (true) {
            when (reader.E1(FIELD_NAMES)) {
                0 -> recomputeOperation =
                    d_2.b(d_2.c(RecomputeOperationItemAdapter, true))
                        .a(reader, customScalarAdapters)
                else -> break
            }
        }

        return RecomputeOperationMutation.Transaction2(
            recomputeOperation = recomputeOperation
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: RecomputeOperationMutation.Transaction2
    ) {
        writer.J("recomputeOperation")
        // Mirrors the wrapper chain used in a so that writing and reading agree.
        d_2.b(d_2.c(RecomputeOperationItemAdapter, true))
            .b(writer, customScalarAdapters, value.recomputeOperation)
    }

    private val FIELD_NAMES = listOf("recomputeOperation")
}
