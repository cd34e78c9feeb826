/*
 * Translates the GraphQL booking status into the library's BookingStatus enum.
 */
package com.garveno.backendlibrary.models.gqlparser

import types.GraphqlBookingStatus

internal object BookingStatusParser {

    /**
     * ONGOING, CANCELED, TO_ADJUST and FINISHED carry over by name. Null and every other value
     * fall to UNKNOWN, so the result is never null.
     */
    fun parse(status: GraphqlBookingStatus?) = when (status) {
        GraphqlBookingStatus.ONGOING -> com.garveno.backendlibrary.models.enums.BookingStatus.ONGOING
        GraphqlBookingStatus.CANCELED -> com.garveno.backendlibrary.models.enums.BookingStatus.CANCELED
        GraphqlBookingStatus.TO_ADJUST -> com.garveno.backendlibrary.models.enums.BookingStatus.TO_ADJUST
        GraphqlBookingStatus.FINISHED -> com.garveno.backendlibrary.models.enums.BookingStatus.FINISHED
        else -> com.garveno.backendlibrary.models.enums.BookingStatus.UNKNOWN
    }
}
