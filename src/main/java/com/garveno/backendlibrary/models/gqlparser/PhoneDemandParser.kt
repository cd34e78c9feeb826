package com.garveno.backendlibrary.models.gqlparser

import reservation.GqlReservationInfo

import com.garveno.backendlibrary.models.PhoneDemand

object PhoneDemandParser {
    /**
     * Neither argument is read; every call ends in the exception below.
     */
    fun parse(
        info: GqlReservationInfo,
        demand: GqlReservationInfo.PhoneDemandData
    ): PhoneDemand {
        // Always fails; no demand is built from the given data
        throw NullPointerException()
    }

}
