package app.schema

abstract class PaymentMethodQuery {
    companion object {
        /**
         * Single shared value, created when the companion is first accessed.
         */
        val operation: F3.L_2 = F3.L_2.a_2("PaymentMethodQuery").a()
    }
}
