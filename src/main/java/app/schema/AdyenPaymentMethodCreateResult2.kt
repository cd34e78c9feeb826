package app.schema

abstract class AdyenPaymentMethodCreateResult2 {
    companion object {
        /**
         * Name string drops the class's trailing 2; initialized once with the companion.
         */
        val operation: F3.L_2 = F3.L_2.a_2("AdyenPaymentMethodCreateResult").a()
    }
}
