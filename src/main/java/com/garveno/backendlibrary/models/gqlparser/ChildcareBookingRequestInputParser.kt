/*
 * Converts the app's ChildcareBookingRequestInput into the GraphQL input
 * ChildcareBookingRequestInput2, handing the address, time slots, ad type and employer situation
 * to their own serializers.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional
import app.model.ChildcareBookingRequestInput2
import com.garveno.backendlibrary.models.input.ChildcareBookingRequestInput

object ChildcareBookingRequestInputParser {
    /**
     * Optional fields are wrapped in Optional.present even when their value is null, so Apollo
     * sends an explicit null instead of leaving the field out. Only address, startDate and type go
     * in unwrapped. A missing employerSituationInput becomes Optional.present(null).
     */
    fun serialize(input: ChildcareBookingRequestInput): ChildcareBookingRequestInput2 =
        ChildcareBookingRequestInput2(
            address = input.address.let { AddressParser.serialize(it) },
            startDate = input.startDate,
            startTime = Optional.present(input.startTime),
            endDate = Optional.present(input.endDate),
            message = Optional.present(input.message),
            timeSlots = Optional.present(
                AdTimeSlotParser.serialize(input.timeSlots)
            ),
            type = input.type.let { ParentAdTypeParser.serialize(it) },
            holidayZoneId = Optional.present(input.holidayZoneId),
            employerSituation = Optional.present(
                input.employerSituationInput?.let { EmployerSituationInputParser.serialize(it) }
            ),
            units = Optional.present(input.units)
        )
}
