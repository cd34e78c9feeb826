/*
 * Wraps booking request results in BookingRequestConnection values. Both entry points build
 * entries from BookingRequestParser.parseList given null, which returns an empty list, and set
 * totalEntries to 0.
 */
package com.garveno.backendlibrary.models.gqlparser

import bookings.BookingRequestNode
import bookings.SpecificBookingRequest

import com.garveno.backendlibrary.models.BookingRequestConnection

internal object BookingRequestConnectionParser {

    fun parse(bookingRequest: BookingRequestNode?) = BookingRequestConnection(
        entries = BookingRequestParser.parseList(null),
        totalEntries = 0
    )

    fun parseSpecific(bookingRequest: SpecificBookingRequest?) = BookingRequestConnection(
        entries = BookingRequestParser.parseList(null),
        totalEntries = 0
    )
}
