package com.garveno.backendlibrary.models.gqlparser

import app.model.ElderlycareBookingRequestInput2
import com.garveno.backendlibrary.models.input.ElderlycareBookingRequestInput
import com.apollographql.apollo3.api.Optional

object ElderlycareBookingRequestInputParser {
    /**
     * startTime, endDate, message and the serialized timeSlots go through it.b. address,
     * startDate, units and regular are passed as they are.
     */
    fun serialize(input: ElderlycareBookingRequestInput): ElderlycareBookingRequestInput2 =
        Optional.b_2.let {
            ElderlycareBookingRequestInput2(
                address = AddressParser.serialize(input.address),
                startDate = input.startDate,
                startTime = it.b(input.startTime),
                endDate = it.b(input.endDate),
                message = it.b(input.message),
                timeSlots = it.b(AdTimeSlotParser.serialize(input.timeSlots)),
                units = input.units,
                regular = input.regular
            )
        }
}
