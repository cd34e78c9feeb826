/*
 * The payment processor behind a company, plus an UNKNOWN constant.
 */
package com.garveno.backendlibrary.models.daldevel

enum class PaymentProvider {
    STRIPE,
    ADYEN,
    UNKNOWN
}
