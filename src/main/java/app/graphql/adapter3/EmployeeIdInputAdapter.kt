package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.PendingProofQuery

/**
 * Write-only: a always throws IllegalStateException, and b emits the single employeeId variable.
 */
object EmployeeIdInputAdapter : b_2<PendingProofQuery> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): PendingProofQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: PendingProofQuery
    ) {
        writer.J("employeeId")
        // Written with no presence check.
        d_2.g.b(writer, customScalarAdapters, value.employeeId)
    }
}
