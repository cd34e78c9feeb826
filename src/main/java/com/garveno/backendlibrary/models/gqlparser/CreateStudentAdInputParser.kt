package com.garveno.backendlibrary.models.gqlparser

import F3.O_2
import app.model.CreateStudentAdInput2
import com.garveno.backendlibrary.models.input.CreateStudentAdInput

object CreateStudentAdInputParser {
    /**
     * content, address and lessonTypes are set directly; title, startDate and timeSlots go through
     * O_2.a.b.
     */
    fun serialize(input: CreateStudentAdInput): CreateStudentAdInput2 =
        CreateStudentAdInput2(
            title = O_2.a.b(input.title),
            content = input.content,
            address = input.address.let { AddressParser.serialize(it) },
            startDate = O_2.a.b(input.startDate),
            timeSlots = O_2.a.b(
                AdTimeSlotParser.serialize(input.timeSlots)
            ),
            lessonTypes = input.lessonTypes.let { LessonTypeParser.serialize(it) }
        )
}
