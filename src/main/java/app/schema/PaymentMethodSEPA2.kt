package app.schema

abstract class PaymentMethodSEPA2 {
    companion object {
        /**
         * Unlike most operations here, b is called with one entry before a.
         */
        val operation: F3.L_2 = F3.L_2.a_2("PaymentMethodSEPA").b(listOf(PaymentMethodType2.paymentMethodType)).a()
    }
}
