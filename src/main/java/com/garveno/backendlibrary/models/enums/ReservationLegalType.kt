/*
 * Lists legal types; fromString matches exact constant names only, so null, lowercase or other
 * input yields UNKNOWN instead of throwing.
 */
package com.garveno.backendlibrary.models.enums

enum class ReservationLegalType {
    AE, PE, UNKNOWN;

    companion object {
        fun fromString(reservationLegalTypeString: String?): ReservationLegalType {
            return if (reservationLegalTypeString == AE.name)
                AE
            else if (reservationLegalTypeString == PE.name)
                PE
            else
                UNKNOWN
        }
    }
}
