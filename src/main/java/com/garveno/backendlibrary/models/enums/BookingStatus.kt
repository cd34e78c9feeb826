/*
 * Lists the states of a booking, from ONGOING to FINISHED.
 */
package com.garveno.backendlibrary.models.enums

enum class BookingStatus {
    ONGOING, CANCELED, TO_ADJUST, FINISHED, UNKNOWN
}
