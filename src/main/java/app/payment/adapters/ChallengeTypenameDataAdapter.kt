package app.payment.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import adyen.GetPaymentMethodsQuery
import app.payment.PaymentMethodsFragmentAdapter

/**
 * Same two-pass read as ChallengeTypenameAdapter: "__typename" first, then the whole object again
 * through PaymentMethodsFragmentAdapter.
 */
object ChallengeTypenameDataAdapter : b_2<GetPaymentMethodsQuery.ByEmployeeId> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun a(reader: f_2, customScalarAdapters: w_2): GetPaymentMethodsQuery.ByEmployeeId {
        var _typename: String? = null
        loop@while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> _typename = d_2.a.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        reader.F()
        // we rewind so that the reader is at the beginning of the object and pass it to the fragment adapter

        val paymentMethodsFragment = PaymentMethodsFragmentAdapter.a(reader, customScalarAdapters)

        // Throws NullPointerException if no "__typename" was read before the rewind.
        return GetPaymentMethodsQuery.ByEmployeeId(
            typename = _typename!!,
            paymentMethodsFragment = paymentMethodsFragment
        )
    }

    /**
     * No key is written for the fragment. Its fields land in the same object as "__typename".
     */
    override fun b(writer: g_2, customScalarAdapters: w_2, value: GetPaymentMethodsQuery.ByEmployeeId) {
        writer.J("__typename")
        d_2.a.b(writer, customScalarAdapters, value.typename)
        PaymentMethodsFragmentAdapter.b(writer, customScalarAdapters, value.paymentMethodsFragment)
    }
}
