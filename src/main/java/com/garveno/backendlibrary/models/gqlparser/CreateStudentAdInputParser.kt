/*
 * Converts the domain CreateStudentAdInput into the GraphQL CreateStudentAdInput2.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional
import app.model.CreateStudentAdInput2
import com.garveno.backendlibrary.models.input.CreateStudentAdInput

object CreateStudentAdInputParser {
    /**
     * title, startDate and timeSlots are wrapped in Optional.present and always sent. content,
     * address and lessonTypes fill non-optional fields, with lessonTypes converted by
     * LessonTypeParser.
     */
    fun serialize(input: CreateStudentAdInput): CreateStudentAdInput2 =
        CreateStudentAdInput2(
            title = Optional.present(input.title),
            content = input.content,
            address = input.address.let { AddressParser.serialize(it) },
            startDate = Optional.present(input.startDate),
            timeSlots = Optional.present(
                AdTimeSlotParser.serialize(input.timeSlots)
            ),
            lessonTypes = input.lessonTypes.let { LessonTypeParser.serialize(it) }
        )
}
