/*
 * Maps the app's reservation-code activity filter onto the GraphQL enum used in queries. Any
 * constant without its own branch lands on UNKNOWN__.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.UserReservationCodeActive2
import com.garveno.backendlibrary.models.enums.UserReservationCodeActive

object UserReservationCodeActiveParser {

    fun serialize(status: UserReservationCodeActive): UserReservationCodeActive2 = when (status) {
        UserReservationCodeActive.ALL -> UserReservationCodeActive2.ALL
        UserReservationCodeActive.ACTIVE -> UserReservationCodeActive2.ACTIVE
        UserReservationCodeActive.INACTIVE -> UserReservationCodeActive2.INACTIVE
        else -> {
            UserReservationCodeActive2.UNKNOWN__
        }
    }
}
