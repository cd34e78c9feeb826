/*
 * Converts payment method types in both directions between the generated PaymentMethodType3 and
 * the library PaymentMethodType.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.PaymentMethodType3

import com.garveno.backendlibrary.models.daldevel.PaymentMethodType

object PaymentMethodTypeParser {
    /**
     * Null or unrecognised schema values become UNKNOWN.
     */
    fun parse(paymentMethodType: PaymentMethodType3?) = when (paymentMethodType) {
        PaymentMethodType3.CARD -> PaymentMethodType.CARD
        PaymentMethodType3.SEPA -> PaymentMethodType.SEPA
        else -> PaymentMethodType.UNKNOWN
    }

    /**
     * Any value other than CARD or SEPA serializes to the generated UNKNOWN__ constant.
     */
    fun serialize(paymentMethodType: PaymentMethodType) = when (paymentMethodType) {
        PaymentMethodType.CARD -> PaymentMethodType3.CARD
        PaymentMethodType.SEPA -> PaymentMethodType3.SEPA
        else -> PaymentMethodType3.UNKNOWN__
    }
}
