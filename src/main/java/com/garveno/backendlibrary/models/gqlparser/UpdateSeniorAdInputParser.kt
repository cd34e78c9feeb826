package com.garveno.backendlibrary.models.gqlparser

import F3.O_2
import app.model.UpdateSeniorAdInput2
import com.garveno.backendlibrary.models.input.UpdateSeniorAdInput

/**
 * Every field is wrapped by O_2.b. Address, time slots and care categories are converted first
 * when non-null. Night availability and hourly price pass through as they are.
 */
object UpdateSeniorAdInputParser {
    fun serialize(input: UpdateSeniorAdInput): UpdateSeniorAdInput2 =
        UpdateSeniorAdInput2(
            title = O_2.b(input.title),
            content = O_2.b(input.content),
            address = O_2.b(input.address?.let { AddressParser.serialize(it) }),
            startDate = O_2.b(input.startDate),
            timeSlots = O_2.b(input.timeSlots?.let { AdTimeSlotParser.serialize(it) }),
            elderlycareCategories = O_2.b(input.elderlycareCategories?.let { ElderlycareCategoryParser.serialize(it) }),
            nightAvailability = O_2.b(input.nightAvailability),
            hourlyPrice = O_2.b(input.hourlyPrice),
        )
}
