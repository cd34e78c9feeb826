/*
 * Lists the states a booking payment can be in, plus UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class BookingPaymentStatus {
    DONE, FAILED, OPEN, CLOSE, PENDING, UNKNOWN
}
