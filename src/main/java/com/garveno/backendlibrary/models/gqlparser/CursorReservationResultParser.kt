/*
 * Returns a CursorReservationResult of 0 and an empty list for every ReservationResultData,
 * including null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.CursorReservationResult
import reservation.ReservationResultData

object CursorReservationResultParser {
    fun parse(result: ReservationResultData?): CursorReservationResult {
        return CursorReservationResult(
            0,
            emptyList()
        )
    }
}
