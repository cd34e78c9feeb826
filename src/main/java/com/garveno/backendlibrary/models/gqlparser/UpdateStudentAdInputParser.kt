/*
 * Maps a local UpdateStudentAdInput onto the generated UpdateStudentAdInput2, converting address,
 * time slots and lesson types through their parsers.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional
import app.model.UpdateStudentAdInput2
import com.garveno.backendlibrary.models.input.UpdateStudentAdInput

object UpdateStudentAdInputParser {
    /**
     * Each value is wrapped as present even when null, so no field is omitted from the update.
     */
    fun serialize(input: UpdateStudentAdInput): UpdateStudentAdInput2 =
        UpdateStudentAdInput2(
            title = Optional.present(input.title),
            content = Optional.present(input.content),
            address = Optional.present(input.address?.let { AddressParser.serialize(it) }),
            startDate = Optional.present(input.startDate),
            timeSlots = Optional.present(input.timeSlots?.let { AdTimeSlotParser.serialize(it) }),
            lessonTypes = Optional.present(input.lessonTypes?.let { LessonTypeParser.serialize(it) }),
        )
}
