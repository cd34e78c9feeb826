/*
 * Builds PaymentMethodSEPA from an optional SEPA fragment and its shared payment method fragment.
 * Missing id, last4, country, bank code and branch code become empty strings, a missing creation
 * time becomes the current time, and a null type becomes UNKNOWN through PaymentMethodTypeParser.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.payment.PaymentMethodSEPAFragment

import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA

import org.joda.time.DateTime

object PaymentMethodSEPAParser {
    fun parse(paymentMethod: PaymentMethodSEPAFragment?) = PaymentMethodSEPA(
        id = paymentMethod?.paymentMethodFragment?.id?.toString() ?: "",
        paymentMethodType = PaymentMethodTypeParser.parse(paymentMethod?.paymentMethodFragment?.paymentMethodType),
        last4 = paymentMethod?.paymentMethodFragment?.last4 ?: "",
        createdAt = paymentMethod?.paymentMethodFragment?.createdAt ?: DateTime.now(),
        country = paymentMethod?.paymentMethodFragment?.country ?: "",
        bankCode = paymentMethod?.bankCode ?: "",
        branchCode = paymentMethod?.branchCode ?: ""
    )
}
