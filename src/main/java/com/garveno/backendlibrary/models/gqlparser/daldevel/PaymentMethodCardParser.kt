/*
 * Builds PaymentMethodCard from an optional card fragment and its nested shared payment method
 * fragment. Missing last4, country and brand become empty strings, a missing creation time becomes
 * the current time, and the type goes through PaymentMethodTypeParser.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.payment.PaymentMethodCardFragment

import com.garveno.backendlibrary.models.daldevel.PaymentMethodCard

import org.joda.time.DateTime

object PaymentMethodCardParser {
    /**
     * Expiry month and year stay null when absent, unlike the other fields, which get defaults.
     */
    fun parse(paymentMethod: PaymentMethodCardFragment?) = PaymentMethodCard(
        id = paymentMethod?.paymentMethodFragment?.id.toString(),
        paymentMethodType = PaymentMethodTypeParser.parse(paymentMethod?.paymentMethodFragment?.paymentMethodType),
        last4 = paymentMethod?.paymentMethodFragment?.last4 ?: "",
        createdAt = paymentMethod?.paymentMethodFragment?.createdAt ?: DateTime.now(),
        country = paymentMethod?.paymentMethodFragment?.country ?: "",
        cardBrand = paymentMethod?.cardBrand ?: "",
        expMonth = paymentMethod?.expMonth,
        expYear = paymentMethod?.expYear
    )
}
