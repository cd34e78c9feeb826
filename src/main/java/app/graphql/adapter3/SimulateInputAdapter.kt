package app.graphql.adapter3

import F3.O_2
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.SimulateRecomputeQuery
import app.schema.DateScalarType

/**
 * Write-only; a always throws IllegalStateException.
 */
object SimulateInputAdapter : b_2<SimulateRecomputeQuery> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): SimulateRecomputeQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: SimulateRecomputeQuery
    ) {
        writer.J("employeeId")
        d_2.g.b(writer, customScalarAdapters, value.employeeId)
        writer.J("transactionId")
        d_2.g.b(writer, customScalarAdapters, value.transactionId)
        // balanceId, tags and atDate are written only when their value is an O_2.c_2; otherwise
        // the key is left out entirely.
        if (value.balanceId is O_2.c_2) {
            writer.J("balanceId")
            d_2.e(d_2.m).d(writer, customScalarAdapters, value.balanceId)
        }
        if (value.tags is O_2.c_2) {
            writer.J("tags")
            d_2.e(d_2.b(d_2.a(d_2.i))).d(writer, customScalarAdapters, value.tags)
        }
        if (value.atDate is O_2.c_2) {
            writer.J("atDate")
            // atDate goes through the adapter looked up from customScalarAdapters by
            // DateScalarType.type.
            d_2.e(d_2.b(customScalarAdapters.g(DateScalarType.type))).d(writer, customScalarAdapters, value.atDate)
        }
    }
}
