package app.payment.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import adyen.DeactivatePaymentMethodMutation

/**
 * Middle level of the deactivate response: PaymentMethod2 wraps the "deactivatePaymentMethod"
 * object, which SuccessFieldAdapter decodes.
 */
object DeactivatePaymentMethodAdapter : b_2<DeactivatePaymentMethodMutation.PaymentMethod2> {
    private val RESPONSE_NAMES = listOf(
        "deactivatePaymentMethod"
    )

    override fun a(reader: f_2, customScalarAdapters: w_2): DeactivatePaymentMethodMutation.PaymentMethod2 {
        var _deactivatePaymentMethod: DeactivatePaymentMethodMutation.DeactivatePaymentMethod? = null
        loop@while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                // Each match overwrites the variable, so if the key repeats, the last value read
                // wins.
                0 -> _deactivatePaymentMethod = d_2.b(d_2.d(SuccessFieldAdapter, false, 1, null)).a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeactivatePaymentMethodMutation.PaymentMethod2(
            deactivatePaymentMethod = _deactivatePaymentMethod
        )
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: DeactivatePaymentMethodMutation.PaymentMethod2) {
        writer.J("deactivatePaymentMethod")
        d_2.b(d_2.d(SuccessFieldAdapter, false, 1, null)).b(writer, customScalarAdapters, value.deactivatePaymentMethod)
    }
}
