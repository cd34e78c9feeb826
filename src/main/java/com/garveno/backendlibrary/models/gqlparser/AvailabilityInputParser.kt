/*
 * Serializes a list of AvailabilityInput values into AvailabilityInput2 API inputs, converting
 * each day through DayParser and each time slot through TimeSlotEnumParser; an empty list yields
 * an empty list.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.input.AvailabilityInput
import app.model.AvailabilityInput2

object AvailabilityInputParser {

    fun serialize(
        values: List<AvailabilityInput>
    ): List<AvailabilityInput2> = values.map {
        serialize(it)
    }.toList()

private fun serialize(
    value: AvailabilityInput
): AvailabilityInput2 = AvailabilityInput2(
    dayId = DayParser.serialize(value.dayId),
    timeId = TimeSlotEnumParser.serialize(value.timeId),
)

}
