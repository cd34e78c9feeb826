/*
 * Exposes one parse entry point taking a GraphQL reservation detail and its petcare part; every
 * call throws NullPointerException.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.ReservationDetailPetcare
import fragments.GqlReservationDetail

object ReservationDetailPetcareParser {

    fun parse(detail: GqlReservationDetail, petcare: GqlReservationDetail.GqlPetcareDetail): ReservationDetailPetcare {
        throw NullPointerException()
    }
}
