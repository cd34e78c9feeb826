package app.graphql.adapter3

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.graphql.queries.GetRefundByIdQuery

/**
 * Maps GetRefundByIdQuery.Data; unlike the other Data adapters, the key here is lowercase
 * "transaction".
 */
object TransactionOperationDataAdapter : b_2<GetRefundByIdQuery.Data> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): GetRefundByIdQuery.Data {
        // Null when the key is absent from the response.
        var transaction: GetRefundByIdQuery.Transaction2? = null

        while (true) {
            when (reader.E1(FIELD_NAMES)) {
                0 -> transaction =
                    d_2.b(d_2.c(RefundFieldAdapter, false)).a(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetRefundByIdQuery.Data(
            transaction = transaction
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: GetRefundByIdQuery.Data
    ) {
        writer.J("transaction")
        d_2.b(d_2.c(RefundFieldAdapter, false)).b(writer, customScalarAdapters, value.transaction)
    }

    private val FIELD_NAMES = listOf("transaction")
}
