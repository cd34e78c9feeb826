package app.payment.adapters

import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import adyen.DeactivatePaymentMethodMutation

/**
 * Serialises only the mutation's variables. a always throws, so this adapter cannot read a
 * response.
 */
object DeactivatePaymentMethodVariablesAdapter : b_2<DeactivatePaymentMethodMutation> {
    override fun a(reader: f_2, customScalarAdapters: w_2): DeactivatePaymentMethodMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: DeactivatePaymentMethodMutation) {
        // Keys go out in a fixed order: employeeId, then paymentMethodId.
        writer.J("employeeId")
        d_2.g.b(writer, customScalarAdapters, value.employeeId)
        writer.J("paymentMethodId")
        d_2.g.b(writer, customScalarAdapters, value.paymentMethodId)
    }
}
