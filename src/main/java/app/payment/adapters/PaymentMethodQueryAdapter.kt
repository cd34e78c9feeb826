package app.payment.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import adyen.GetPaymentMethodsQuery

/**
 * Root of the payment methods response. The "paymentMethod" value is decoded by
 * ByEmployeeIdDataAdapter and stays null if E1 never returns 0.
 */
object PaymentMethodQueryAdapter : b_2<GetPaymentMethodsQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "paymentMethod"
    )

    override fun a(reader: f_2, customScalarAdapters: w_2): GetPaymentMethodsQuery.Data {
        var _paymentMethod: GetPaymentMethodsQuery.PaymentMethod2? = null
        loop@while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> _paymentMethod = d_2.b(d_2.d(ByEmployeeIdDataAdapter, false, 1, null)).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetPaymentMethodsQuery.Data(
            paymentMethod = _paymentMethod
        )
    }

    /**
     * Writes the key on every call, then the value through the same wrapped adapter that a reads
     * with.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2, value: GetPaymentMethodsQuery.Data) {
        writer.J("paymentMethod")
        d_2.b(d_2.d(ByEmployeeIdDataAdapter, false, 1, null)).b(writer, customScalarAdapters, value.paymentMethod)
    }
}
