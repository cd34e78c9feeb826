/*
 * Maps API payment statuses one-to-one to the library enum for OPEN, CLOSE, PENDING, DONE and
 * FAILED. Null, or any other constant, reaches else and becomes UNKNOWN; for example, FAILED stays
 * FAILED while null becomes UNKNOWN.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.BookingPaymentStatus
import app.model.BookingPaymentStatus2

object BookingPaymentStatusParser {
    fun parse(
        paymentStatus: BookingPaymentStatus2?
    ): BookingPaymentStatus = when(paymentStatus) {
        BookingPaymentStatus2.OPEN -> BookingPaymentStatus.OPEN
        BookingPaymentStatus2.CLOSE -> BookingPaymentStatus.CLOSE
        BookingPaymentStatus2.PENDING -> BookingPaymentStatus.PENDING
        BookingPaymentStatus2.DONE -> BookingPaymentStatus.DONE
        BookingPaymentStatus2.FAILED -> BookingPaymentStatus.FAILED
        else -> BookingPaymentStatus.UNKNOWN
    }
}
