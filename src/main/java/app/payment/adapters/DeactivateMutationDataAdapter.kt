package app.payment.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import adyen.DeactivatePaymentMethodMutation

/**
 * Maps the top-level deactivate response to Data. Its only field is "paymentMethod", which stays
 * null when E1 never returns 0.
 */
object DeactivateMutationDataAdapter : b_2<DeactivatePaymentMethodMutation.Data> {
    private val RESPONSE_NAMES = listOf(
        "paymentMethod"
    )

    override fun a(reader: f_2, customScalarAdapters: w_2): DeactivatePaymentMethodMutation.Data {
        var _paymentMethod: DeactivatePaymentMethodMutation.PaymentMethod2? = null
        loop@while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> _paymentMethod = d_2.b(d_2.d(DeactivatePaymentMethodAdapter, false, 1, null)).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeactivatePaymentMethodMutation.Data(
            paymentMethod = _paymentMethod
        )
    }

    /**
     * The "paymentMethod" key is written on every call, whatever value.paymentMethod holds.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2, value: DeactivatePaymentMethodMutation.Data) {
        writer.J("paymentMethod")
        d_2.b(d_2.d(DeactivatePaymentMethodAdapter, false, 1, null)).b(writer, customScalarAdapters, value.paymentMethod)
    }
}
