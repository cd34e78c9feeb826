/*
 * Converts the domain CreatePetOwnerAdInput into the GraphQL CreatePetOwnerAdInput2, using sibling
 * serializers for address, time slots, care types and pet type.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional
import app.model.CreatePetOwnerAdInput2
import com.garveno.backendlibrary.models.input.CreatePetOwnerAdInput

object CreatePetOwnerAdInputParser {
    /**
     * title, startDate, timeSlots and endDate are wrapped in Optional.present and always sent.
     * petCareAdTypes is converted as a whole by PetCareAdTypeParser.serializeList, and it and
     * petType go into non-optional fields.
     */
    fun serialize(input: CreatePetOwnerAdInput): CreatePetOwnerAdInput2 =
        CreatePetOwnerAdInput2(
            title = Optional.present(input.title),
            content = input.content,
            address = input.address.let { AddressParser.serialize(it) },
            startDate = Optional.present(input.startDate),
            timeSlots = Optional.present(
                AdTimeSlotParser.serialize(input.timeSlots)
            ),
            petCareAdTypes = input.petCareAdTypes.let {
                PetCareAdTypeParser.serializeList(
                    it
                )
            },
            petType = input.petType.let { PetTypeParser.serialize(it) },
            endDate = Optional.present(input.endDate)
        )
}
