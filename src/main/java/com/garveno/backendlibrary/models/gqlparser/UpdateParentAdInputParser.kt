package com.garveno.backendlibrary.models.gqlparser

import F3.O_2
import app.model.UpdateParentAdInput2
import com.garveno.backendlibrary.models.input.UpdateParentAdInput

/**
 * Each field of the update input is carried over one to one. Nested values go through their own
 * parser only when present, so a null reaches O_2.b unchanged.
 */
object UpdateParentAdInputParser {
    fun serialize(input: UpdateParentAdInput): UpdateParentAdInput2 =
        UpdateParentAdInput2(
            title = O_2.b(input.title),
            content = O_2.b(input.content),
            address = O_2.b(input.address?.let { AddressParser.serialize(it) }),
            startDate = O_2.b(input.startDate),
            timeSlots = O_2.b(input.timeSlots?.let { AdTimeSlotParser.serialize(it) }),
            startTime = O_2.b(input.startTime),
            duration = O_2.b(input.duration),
            child = O_2.b(input.child),
            parentAdType = O_2.b(input.parentAdType?.let { ParentAdTypeParser.serialize(it) }),
            days = O_2.b(input.days?.let { DayParser.serialize(it) }),
        )
}
