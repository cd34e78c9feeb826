package com.garveno.backendlibrary.models.gqlparser

import F3.O_2
import app.model.UpdateStudentAdInput2
import com.garveno.backendlibrary.models.input.UpdateStudentAdInput

/**
 * Only the shared ad fields plus lesson types are mapped. Nested values are converted only when
 * non-null before O_2.b.
 */
object UpdateStudentAdInputParser {
    fun serialize(input: UpdateStudentAdInput): UpdateStudentAdInput2 =
        UpdateStudentAdInput2(
            title = O_2.b(input.title),
            content = O_2.b(input.content),
            address = O_2.b(input.address?.let { AddressParser.serialize(it) }),
            startDate = O_2.b(input.startDate),
            timeSlots = O_2.b(input.timeSlots?.let { AdTimeSlotParser.serialize(it) }),
            lessonTypes = O_2.b(input.lessonTypes?.let { LessonTypeParser.serialize(it) }),
        )
}
