package com.garveno.backendlibrary.models.gqlparser

import F3.O_2
import app.model.CreateHouseAdInput2
import com.garveno.backendlibrary.models.input.CreateHouseAdInput

object CreateHouseAdInputParser {
    /**
     * content, address and housekeepingCategory are set directly; title, startDate and timeSlots
     * go through O_2.a.b.
     */
    fun serialize(input: CreateHouseAdInput): CreateHouseAdInput2 =
        CreateHouseAdInput2(
            title = O_2.a.b(input.title),
            content = input.content,
            address = input.address.let { AddressParser.serialize(it) },
            startDate = O_2.a.b(input.startDate),
            timeSlots = O_2.a.b(
                AdTimeSlotParser.serialize(
                    input.timeSlots
                )
            ),
            housekeepingCategory = input.housekeepingCategory.let {
                HousekeepingCategoryParser.serialize(
                    it
                )
            }
        )
}
