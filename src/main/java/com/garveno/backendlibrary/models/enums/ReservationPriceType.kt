/*
 * Reservation price kinds; CHILDMINDER also names a ParentAdType constant.
 */
package com.garveno.backendlibrary.models.enums

enum class ReservationPriceType {
    REGULAR, PUNCTUAL, CHILDMINDER, UNKNOWN
}
