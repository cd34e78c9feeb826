/*
 * Payment system constants: three named systems plus an UNKNOWN member.
 */
package com.garveno.backendlibrary.models.enums

enum class PaymentSystem {
    CB, PAYPAL, APPLE, UNKNOWN
}
