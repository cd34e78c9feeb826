/*
 * Builds the generated PetcareBookingRequestInput2 for a booking request, handing address, time
 * slots, ad type and walk planning to sibling parsers. The input may be null: startDate then falls
 * back to the current time and regular to false, while the optional fields become
 * Optional.present(null) and are sent as explicit nulls.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional

import app.model.PetcareBookingRequestInput2

import com.garveno.backendlibrary.models.input.PetcareBookingRequestInput

import org.joda.time.DateTime

object PetcareBookingRequestInputParser {

    fun serialize(input: PetcareBookingRequestInput?): PetcareBookingRequestInput2 {
        return PetcareBookingRequestInput2(
            address = AddressParser.serialize(input?.address),
            startDate = input?.startDate ?: DateTime.now(),
            startTime = Optional.present(input?.startTime),
            endDate = Optional.present(input?.endDate),
            message = Optional.present(input?.message),
            adTimeSlots = Optional.present(AdTimeSlotParser.serialize(input?.timeSlots)),
            adType = PetCareAdTypeParser.serialize(input?.type),
            regular = input?.regular ?: false,
            numberInputDailyWalk = Optional.present(input?.dailyWalkNumber ?: null),
            numberInputDailyVisit = Optional.present(input?.dailyVisitNumber),
            weeklyWalkPlanning = Optional.present(DailyWalkInputParser.serialize(input?.weeklyWalkPlanning))
        )

    }
}
