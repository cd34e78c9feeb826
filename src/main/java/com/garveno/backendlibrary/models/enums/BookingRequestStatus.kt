/*
 * Lists the states of a booking request, from PENDING to CANCELED.
 */
package com.garveno.backendlibrary.models.enums

enum class BookingRequestStatus {
    PENDING, ACCEPTED, DECLINED, EXPIRED, CANCELED, UNKNOWN
}
