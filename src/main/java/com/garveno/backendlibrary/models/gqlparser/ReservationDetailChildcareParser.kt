/*
 * Exposes one parse entry point taking a GraphQL reservation detail and its childcare part; every
 * call throws NullPointerException instead of returning a value.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.ReservationDetailChildcare
import fragments.GqlReservationDetail

object ReservationDetailChildcareParser {
    fun parse(detail: GqlReservationDetail, reservationDetail: GqlReservationDetail.GqlChildcareDetail): ReservationDetailChildcare {
        throw NullPointerException()
    }
}
