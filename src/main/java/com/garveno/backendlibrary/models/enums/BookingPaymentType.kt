/*
 * Separates instant payments from monthly payments, with UNKNOWN as a third value.
 */
package com.garveno.backendlibrary.models.enums

enum class BookingPaymentType {
    INSTANT, MONTHLY, UNKNOWN
}
