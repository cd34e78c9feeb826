/*
 * Translates the GraphQL booking request status into the library's BookingRequestStatus enum.
 */
package com.garveno.backendlibrary.models.gqlparser

import types.GraphqlBookingRequestStatus

internal object BookingRequestStatusParser {

    /**
     * PENDING, ACCEPTED, DECLINED, CANCELED and EXPIRED map to the enum entry of the same name.
     * Null or any other constant becomes UNKNOWN, so callers never get null back.
     */
    fun parse(status: GraphqlBookingRequestStatus?) = when (status) {
        GraphqlBookingRequestStatus.PENDING -> com.garveno.backendlibrary.models.enums.BookingRequestStatus.PENDING
        GraphqlBookingRequestStatus.ACCEPTED -> com.garveno.backendlibrary.models.enums.BookingRequestStatus.ACCEPTED
        GraphqlBookingRequestStatus.DECLINED -> com.garveno.backendlibrary.models.enums.BookingRequestStatus.DECLINED
        GraphqlBookingRequestStatus.CANCELED -> com.garveno.backendlibrary.models.enums.BookingRequestStatus.CANCELED
        GraphqlBookingRequestStatus.EXPIRED -> com.garveno.backendlibrary.models.enums.BookingRequestStatus.EXPIRED
        else -> com.garveno.backendlibrary.models.enums.BookingRequestStatus.UNKNOWN
    }
}
