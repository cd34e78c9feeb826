/*
 * Produces BookingConnection models for two GraphQL booking result types. Both methods return the
 * same value: totalCount 0, and whatever BookingRequestParser.parseList returns for an empty list
 * as the bookings.
 */
package com.garveno.backendlibrary.models.gqlparser

import booking.BookingConnectionInfo
import booking.BookingConnectionSpecificInfo
import com.garveno.backendlibrary.models.BookingConnection

object BookingConnectionParser {
    fun parse(bookings: BookingConnectionInfo?) : BookingConnection {
        return BookingConnection(
                totalCount = 0,
                bookings = BookingRequestParser.parseList(listOf())
        )
    }

    fun parseSpecific(bookings: BookingConnectionSpecificInfo?) : BookingConnection {
        return BookingConnection(
                totalCount = 0,
                bookings = BookingRequestParser.parseList(listOf())
        )
    }
}
