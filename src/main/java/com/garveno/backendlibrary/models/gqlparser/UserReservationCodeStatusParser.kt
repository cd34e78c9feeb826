/*
 * Translates the GraphQL reservation-code status into the app's enum, with one branch per matching
 * name.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.UserReservationCodeStatus2
import com.garveno.backendlibrary.models.enums.UserReservationCodeStatus

object UserReservationCodeStatusParser {

    /**
     * A null status and any GraphQL value without a branch, such as a value the server adds, both
     * map to UNKNOWN instead of throwing.
     */
    fun parse(status: UserReservationCodeStatus2?): UserReservationCodeStatus = when (status) {
        UserReservationCodeStatus2.ACTIVE -> UserReservationCodeStatus.ACTIVE
        UserReservationCodeStatus2.ENDED -> UserReservationCodeStatus.ENDED
        UserReservationCodeStatus2.CAMPAIGN_UNAVAILABLE -> UserReservationCodeStatus.CAMPAIGN_UNAVAILABLE
        UserReservationCodeStatus2.EMPTY -> UserReservationCodeStatus.EMPTY
        UserReservationCodeStatus2.DISABLED -> UserReservationCodeStatus.DISABLED
        UserReservationCodeStatus2.NOT_STARTED -> UserReservationCodeStatus.NOT_STARTED
        UserReservationCodeStatus2.PREMIUM_STOPPED -> UserReservationCodeStatus.PREMIUM_STOPPED
        else -> UserReservationCodeStatus.UNKNOWN
    }
}
