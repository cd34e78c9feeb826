package com.garveno.backendlibrary.models.gqlparser

import F3.O_2
import com.garveno.backendlibrary.models.input.UpdateHouseAdInput

internal object UpdateHouseAdInputParser {
    /**
     * Every field is wrapped with O_2.b. Nested values are serialized only when present, so a null
     * field stays null and never reaches the nested serializer.
     */
    fun serialize(input: UpdateHouseAdInput): app.model.UpdateHouseAdInput2 =
            app.model.UpdateHouseAdInput2(
                title = O_2.b(input.title),
                content = O_2.b(input.content),
                address = O_2.b(input.address?.let { AddressParser.serialize(it) }),
                startDate = O_2.b(input.startDate),
                timeSlots = O_2.b(input.timeSlots?.let { AdTimeSlotParser.serialize(it) }),
                housekeepingCategory = O_2.b(input.housekeepingCategory?.let { HousekeepingCategoryParser.serialize(it) })
        )
}
