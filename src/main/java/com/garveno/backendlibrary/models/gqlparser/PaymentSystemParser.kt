/*
 * Maps the GraphQL payment system enum onto PaymentSystem: CB, PAYPAL and APPLE map to the
 * same-named values, and null or any other value becomes UNKNOWN.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.PaymentSystem2
import com.garveno.backendlibrary.models.enums.PaymentSystem

object PaymentSystemParser {
    fun parse(value: PaymentSystem2?) : PaymentSystem {
        return when(value) {
            PaymentSystem2.CB -> PaymentSystem.CB
            PaymentSystem2.PAYPAL -> PaymentSystem.PAYPAL
            PaymentSystem2.APPLE -> PaymentSystem.APPLE
            else  -> PaymentSystem.UNKNOWN
        }
    }
}
