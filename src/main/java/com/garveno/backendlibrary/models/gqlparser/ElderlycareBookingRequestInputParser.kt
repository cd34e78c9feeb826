/*
 * Converts the app's elderly-care booking request into the GraphQL input type, with address and
 * time slots converted by their own parsers.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.ElderlycareBookingRequestInput2
import com.garveno.backendlibrary.models.input.ElderlycareBookingRequestInput
import com.apollographql.apollo3.api.Optional

object ElderlycareBookingRequestInputParser {
    fun serialize(input: ElderlycareBookingRequestInput): ElderlycareBookingRequestInput2 =
        Optional.Companion.let {
            ElderlycareBookingRequestInput2(
                address = AddressParser.serialize(input.address),
                startDate = input.startDate,
                startTime = it.present(input.startTime),
                endDate = it.present(input.endDate),
                message = it.present(input.message),
                timeSlots = it.present(AdTimeSlotParser.serialize(input.timeSlots)),
                units = input.units,
                regular = input.regular
            )
        }
}
