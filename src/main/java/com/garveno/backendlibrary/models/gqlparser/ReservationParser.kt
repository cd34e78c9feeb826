/*
 * Builds app Reservation objects from GraphQL reservation types. The overload taking info and a
 * result throws NullPointerException on every call. The single-reservation overload ignores its
 * argument and fills each field by calling the sibling parsers with null, so its content is
 * whatever those parsers return for null.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.EmployerProfile
import com.garveno.backendlibrary.models.Reservation
import com.garveno.backendlibrary.models.enums.Service
import fragments.GqlReservation
import org.joda.time.DateTime
import reservation.GqlReservationApplicant
import reservation.GqlReservationInfo

object ReservationParser {
    fun parse(info: GqlReservationInfo, res: GqlReservationInfo.GqlReservationResult?): Reservation {
        throw NullPointerException()
    }

    fun parse(reservation: GqlReservation?): Reservation {
        // The null as X? casts pick the nullable overload where a parser has several. For example,
        // ReservationStatusParser.parse(null) gives UNKNOWN and parseSpecific(null) gives id 0.
        // The three DateTime.now() calls run separately and may differ slightly.
        return Reservation(
                0,
                EmployerParser.parse(null as EmployerProfile?),
                ApplicantParser.parse(null as GqlReservationApplicant?),
                Service.UNKNOWN,
                DateTime.now()!!,
                DateTime.now()!!,
                DateTime.now()!!,
                AdMethodParser.parse(null),
                TimeSlotParser.parse(null),
                AddressParser.parse(null),
                ReservationStatusParser.parse(null),
                ReservationDetailParser.parseSpecific(null),
                ReservationCostParser.parse(null as GqlReservationInfo.GqlReservationCost?),
                "",
                ReservationLegalTypeParser.parse(null)
        )
    }
}
