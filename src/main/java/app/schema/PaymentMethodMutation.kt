package app.schema

abstract class PaymentMethodMutation {
    companion object {
        /**
         * Built once at companion initialization and shared by all callers.
         */
        val operation: F3.L_2 = F3.L_2.a_2("PaymentMethodMutation").a()
    }
}
