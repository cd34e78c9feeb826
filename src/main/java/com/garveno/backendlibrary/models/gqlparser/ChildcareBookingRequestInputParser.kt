package com.garveno.backendlibrary.models.gqlparser

import F3.O_2
import app.model.ChildcareBookingRequestInput2
import com.garveno.backendlibrary.models.input.ChildcareBookingRequestInput

object ChildcareBookingRequestInputParser {
    /**
     * address, startDate and type are set directly; every other field goes through O_2.a.b.
     */
    fun serialize(input: ChildcareBookingRequestInput): ChildcareBookingRequestInput2 =
        ChildcareBookingRequestInput2(
            address = input.address.let { AddressParser.serialize(it) },
            startDate = input.startDate,
            startTime = O_2.a.b(input.startTime),
            endDate = O_2.a.b(input.endDate),
            message = O_2.a.b(input.message),
            timeSlots = O_2.a.b(
                AdTimeSlotParser.serialize(input.timeSlots)
            ),
            type = input.type.let { ParentAdTypeParser.serialize(it) },
            holidayZoneId = O_2.a.b(input.holidayZoneId),
            employerSituation = O_2.a.b(
                input.employerSituationInput?.let { EmployerSituationInputParser.serialize(it) }
            ),
            units = O_2.a.b(input.units)
        )
}
