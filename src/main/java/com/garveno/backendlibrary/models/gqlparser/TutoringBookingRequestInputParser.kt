package com.garveno.backendlibrary.models.gqlparser

import F3.O_2
import com.garveno.backendlibrary.models.input.TutoringBookingRequestInput

internal object TutoringBookingRequestInputParser {
    /**
     * Address, startDate, units, regular and lessonType are passed directly, while the remaining
     * four fields are wrapped with O_2.b.
     */
    fun serialize(input: TutoringBookingRequestInput): app.model.TutoringBookingRequestInput2 =
            app.model.TutoringBookingRequestInput2(
                address = AddressParser.serialize(input.address),
                startDate = input.startDate,
                units = input.units,
                regular = input.regular,
                lessonType = LessonTypeParser.serialize(input.lessonType),
                timeSlots = O_2.b(AdTimeSlotParser.serialize(input.timeSlots)),
                startTime = O_2.b(input.startTime),
                endDate = O_2.b(input.endDate),
                message = O_2.b(input.message)
        )
}
