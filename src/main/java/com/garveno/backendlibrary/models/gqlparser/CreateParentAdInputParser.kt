package com.garveno.backendlibrary.models.gqlparser

import F3.O_2
import app.model.CreateParentAdInput2
import com.garveno.backendlibrary.models.input.CreateParentAdInput

object CreateParentAdInputParser {
    /**
     * content, address, child and parentAdType are set directly; title, startDate, timeSlots,
     * startTime, duration and days go through O_2.a.b.
     */
    fun serialize(input: CreateParentAdInput): CreateParentAdInput2 =
        CreateParentAdInput2(
            title = O_2.a.b(input.title),
            content = input.content,
            address = input.address.let { AddressParser.serialize(it) },
            startDate = O_2.a.b(input.startDate),
            timeSlots = O_2.a.b(
                AdTimeSlotParser.serialize(input.timeSlots)
            ),
            startTime = O_2.a.b(input.startTime),
            duration = O_2.a.b(input.duration),
            child = input.child,
            parentAdType = input.parentAdType.let { ParentAdTypeParser.serialize(it) },
            days = O_2.a.b(
                DayParser.serialize(input.days)
            )
        )
}
