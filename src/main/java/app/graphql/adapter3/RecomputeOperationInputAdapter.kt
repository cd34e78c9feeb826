package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.RecomputeOperationMutation

/**
 * Write-only variables adapter; a always throws.
 */
object RecomputeOperationInputAdapter : b_2<RecomputeOperationMutation> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): RecomputeOperationMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: RecomputeOperationMutation
    ) {
        // All three ids are written unconditionally, with no presence check, in the order
        // operationId, balanceId, employeeId.
        writer.J("operationId")
        d_2.g.b(writer, customScalarAdapters, value.operationId)
        writer.J("balanceId")
        d_2.g.b(writer, customScalarAdapters, value.balanceId)
        writer.J("employeeId")
        d_2.g.b(writer, customScalarAdapters, value.employeeId)
    }
}
