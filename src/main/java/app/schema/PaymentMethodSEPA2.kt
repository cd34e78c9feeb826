/*
 * Builds the PaymentMethodSEPA object type as implementing the interface read from
 * PaymentMethodType2.paymentMethodType while this companion initializes.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class PaymentMethodSEPA2 {
    companion object {
        val operation: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("PaymentMethodSEPA").interfaces(listOf(PaymentMethodType2.paymentMethodType)).build()
    }
}
