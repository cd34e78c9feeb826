/*
 * Copies the result code and action of an Adyen payment-method creation fragment into the domain
 * result. The mapping function here is named parser, not parse.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.payment.AdyenPaymentMethodCreateResultFragment
import com.garveno.backendlibrary.models.daldevel.AdyenPaymentMethodCreateResult

object AdyenPaymentMethodCreateResultParser {
    fun parser(fragment: AdyenPaymentMethodCreateResultFragment): AdyenPaymentMethodCreateResult {
        return AdyenPaymentMethodCreateResult(
            resultCode = fragment.resultCode,
            action = fragment.action,
        )
    }
}
