package com.garveno.backendlibrary.models.gqlparser

import F3.O_2
import app.model.CreatePetOwnerAdInput2
import com.garveno.backendlibrary.models.input.CreatePetOwnerAdInput

object CreatePetOwnerAdInputParser {
    /**
     * petCareAdTypes uses serializeList and petType uses serialize. title, startDate, timeSlots
     * and endDate go through O_2.a.b.
     */
    fun serialize(input: CreatePetOwnerAdInput): CreatePetOwnerAdInput2 =
        CreatePetOwnerAdInput2(
            title = O_2.a.b(input.title),
            content = input.content,
            address = input.address.let { AddressParser.serialize(it) },
            startDate = O_2.a.b(input.startDate),
            timeSlots = O_2.a.b(
                AdTimeSlotParser.serialize(input.timeSlots)
            ),
            petCareAdTypes = input.petCareAdTypes.let {
                PetCareAdTypeParser.serializeList(
                    it
                )
            },
            petType = input.petType.let { PetTypeParser.serialize(it) },
            endDate = O_2.a.b(input.endDate)
        )
}
