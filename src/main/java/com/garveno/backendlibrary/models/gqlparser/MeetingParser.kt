/*
 * Maps a GqlReservationInfo and one of its meetings to Meeting; parse throws NullPointerException
 * instead of returning.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.reservation.GqlReservationInfo
import com.garveno.backendlibrary.models.Meeting

object MeetingParser {

    fun parse(info: GqlReservationInfo, meeting: GqlReservationInfo.Meeting): Meeting {
        throw NullPointerException()
    }
}
