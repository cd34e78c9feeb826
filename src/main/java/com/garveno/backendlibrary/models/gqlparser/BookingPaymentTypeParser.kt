/*
 * Maps the API booking payment type to the library enum: INSTANT and MONTHLY keep their names,
 * while null or any other constant becomes UNKNOWN.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.BookingPaymentType
import app.model.BookingPaymentType2

object BookingPaymentTypeParser {
    fun parse(
            apiBookingType: BookingPaymentType2?
    ): BookingPaymentType = when(apiBookingType) {
        BookingPaymentType2.INSTANT -> BookingPaymentType.INSTANT
        BookingPaymentType2.MONTHLY -> BookingPaymentType.MONTHLY
        else -> BookingPaymentType.UNKNOWN
    }
}
