package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.Application
import reservation.GqlReservationInfo

object ApplicationParser {
    /**
     * Neither argument is read. Any caller reaching this gets a NullPointerException.
     */
    fun parse(info: GqlReservationInfo, application: GqlReservationInfo.ApplicationEntry): Application {
        // Always fails: this input is never mapped to an application.
        throw NullPointerException()
    }
}
