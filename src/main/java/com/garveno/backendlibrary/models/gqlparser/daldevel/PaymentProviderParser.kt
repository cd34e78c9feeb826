/*
 * Converts payment provider values in both directions between the schema enum PaymentProvider2 and
 * the model enum PaymentProvider. Each constant pairs with its namesake, and UNKNOWN__ pairs with
 * UNKNOWN.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.PaymentProvider2
import com.garveno.backendlibrary.models.daldevel.PaymentProvider

object PaymentProviderParser {

    fun parse(paymentProvider: PaymentProvider2): PaymentProvider {
        // There is no else branch, so this when must name every PaymentProvider2 constant; a new
        // constant has to be mapped here before this compiles.
        return when (paymentProvider) {
            PaymentProvider2.STRIPE -> PaymentProvider.STRIPE
            PaymentProvider2.ADYEN -> PaymentProvider.ADYEN
            PaymentProvider2.UNKNOWN__ -> PaymentProvider.UNKNOWN
        }
    }

    fun serialize(paymentProvider: PaymentProvider): PaymentProvider2 {
        return when (paymentProvider) {
            PaymentProvider.STRIPE -> PaymentProvider2.STRIPE
            PaymentProvider.ADYEN -> PaymentProvider2.ADYEN
            PaymentProvider.UNKNOWN -> PaymentProvider2.UNKNOWN__
        }
    }
}
