package app.payment.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import adyen.DeactivatePaymentMethodMutation

object SuccessFieldAdapter : b_2<DeactivatePaymentMethodMutation.DeactivatePaymentMethod> {
    private val RESPONSE_NAMES = listOf(
        "success"
    )

    /**
     * Reads only "success". The loop stops at the first E1 result other than 0, and success stays
     * null if it never matched.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): DeactivatePaymentMethodMutation.DeactivatePaymentMethod {
        var _success: Boolean? = null
        loop@while (true) {
            when (reader.E1(RESPONSE_NAMES)) {
                0 -> _success = d_2.l.a(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeactivatePaymentMethodMutation.DeactivatePaymentMethod(
            success = _success
        )
    }

    /**
     * Mirrors a: one "success" key, written through the same d_2.l that a reads with.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2, value: DeactivatePaymentMethodMutation.DeactivatePaymentMethod) {
        writer.J("success")
        d_2.l.b(writer, customScalarAdapters, value.success)
    }
}
