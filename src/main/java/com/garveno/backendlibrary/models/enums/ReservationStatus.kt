/*
 * Reservation states, including API_ prefixed variants and an UNKNOWN member.
 */
package com.garveno.backendlibrary.models.enums

enum class ReservationStatus {
    DEMAND, ACCEPT, FINISH, REFUSE, DISCUSS, ERROR, EXPIRE, CANCEL, TO_ADJUST, API_DEMAND, API_DISCUSS, API_EXPIRE, API_SEARCH_CANCEL, UNKNOWN
}
