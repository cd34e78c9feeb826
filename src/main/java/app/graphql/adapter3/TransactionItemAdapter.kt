package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.expense.adapters.TransactionAdapter2
import app.graphql.queries.GetRefundByIdQuery

/**
 * Builds GetRefundByIdQuery.Refund2: __typename first, then the refund fragment via
 * TransactionAdapter2 over the same object.
 */
object TransactionItemAdapter : b_2<GetRefundByIdQuery.Refund2> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): GetRefundByIdQuery.Refund2 {
        var typename: String? = null

        while (true) {
            when (reader.E1(FIELD_NAMES)) {
                0 -> typename = d_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewind so the fragment adapter reads the same object again
        reader.F()
        // This must follow the loop so that typename is captured before the fragment parse.
        val refundFragment = TransactionAdapter2.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException when no __typename was read.
        return GetRefundByIdQuery.Refund2(
            typename = typename!!,
            refundFragment = refundFragment
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: GetRefundByIdQuery.Refund2
    ) {
        writer.J("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        TransactionAdapter2.writeValue(writer, customScalarAdapters, value.refundFragment)
    }

    private val FIELD_NAMES = listOf("__typename")
}
