/*
 * Turns the library's TutoringBookingRequestInput into the generated TutoringBookingRequestInput2,
 * handing address, lesson type and time slots to their own serializers.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional
import com.garveno.backendlibrary.models.input.TutoringBookingRequestInput

internal object TutoringBookingRequestInputParser {
    /**
     * The four optional fields are wrapped in Optional.present even when their value is null. Each
     * is therefore sent explicitly instead of being left out, as Optional.Absent would be.
     */
    fun serialize(input: TutoringBookingRequestInput): app.model.TutoringBookingRequestInput2 =
            app.model.TutoringBookingRequestInput2(
                address = AddressParser.serialize(input.address),
                startDate = input.startDate,
                units = input.units,
                regular = input.regular,
                lessonType = LessonTypeParser.serialize(input.lessonType),
                timeSlots = Optional.present(AdTimeSlotParser.serialize(input.timeSlots)),
                startTime = Optional.present(input.startTime),
                endDate = Optional.present(input.endDate),
                message = Optional.present(input.message)
        )
}
