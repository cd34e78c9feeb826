/*
 * How a payment method pays: SEPA or CARD, plus UNKNOWN.
 */
package com.garveno.backendlibrary.models.daldevel

enum class PaymentMethodType {
    SEPA,
    CARD,
    UNKNOWN
}
