package com.garveno.backendlibrary.models.gqlparser

import F3.O_2

import app.model.PetcareBookingRequestInput2

import com.garveno.backendlibrary.models.input.PetcareBookingRequestInput

import org.joda.time.DateTime

object PetcareBookingRequestInputParser {

    /**
     * A null input is accepted; each field then falls back to its default or null.
     */
    fun serialize(input: PetcareBookingRequestInput?): PetcareBookingRequestInput2 {
        return PetcareBookingRequestInput2(
            address = AddressParser.serialize(input?.address),
            startDate = input?.startDate ?: DateTime.now(),
            startTime = O_2.b(input?.startTime),
            endDate = O_2.b(input?.endDate),
            message = O_2.b(input?.message),
            adTimeSlots = O_2.b(AdTimeSlotParser.serialize(input?.timeSlots)),
            adType = PetCareAdTypeParser.serialize(input?.type),
            regular = input?.regular ?: false,
            numberInputDailyWalk = O_2.b(input?.dailyWalkNumber ?: null),
            numberInputDailyVisit = O_2.b(input?.dailyVisitNumber),
            weeklyWalkPlanning = O_2.b(DailyWalkInputParser.serialize(input?.weeklyWalkPlanning))
        )

    }
}
