package com.garveno.backendlibrary.models.gqlparser

import F3.O_2
import app.model.CreateSeniorAdInput2
import com.garveno.backendlibrary.models.input.CreateSeniorAdInput

object CreateSeniorAdInputParser {
    /**
     * content, nightAvailability and hourlyPrice are passed unchanged; elderlycareCategories goes
     * through ElderlycareCategoryParser.
     */
    fun serialize(input: CreateSeniorAdInput): CreateSeniorAdInput2 =
        CreateSeniorAdInput2(
            title = O_2.a.b(input.title),
            content = input.content,
            address = input.address.let { AddressParser.serialize(it) },
            startDate = O_2.a.b(input.startDate),
            timeSlots = O_2.a.b(
                AdTimeSlotParser.serialize(
                    input.timeSlots
                )
            ),
            elderlycareCategories = input.elderlycareCategories.let {
                ElderlycareCategoryParser.serialize(it)
            },
            nightAvailability = input.nightAvailability,
            hourlyPrice = input.hourlyPrice
        )
}
