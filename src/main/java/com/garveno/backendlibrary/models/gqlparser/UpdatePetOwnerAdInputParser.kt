package com.garveno.backendlibrary.models.gqlparser

import F3.O_2
import app.model.UpdatePetOwnerAdInput2
import com.garveno.backendlibrary.models.input.UpdatePetOwnerAdInput

/**
 * Same field-by-field mapping as the other ad updates. Address, time slots, care types and pet
 * type are converted only when non-null; null passes straight to O_2.b.
 */
object UpdatePetOwnerAdInputParser {
    fun serialize(input: UpdatePetOwnerAdInput): UpdatePetOwnerAdInput2 =
        UpdatePetOwnerAdInput2(
            title = O_2.b(input.title),
            content = O_2.b(input.content),
            address = O_2.b(input.address?.let { AddressParser.serialize(it) }),
            startDate = O_2.b(input.startDate),
            timeSlots = O_2.b(input.timeSlots?.let { AdTimeSlotParser.serialize(it) }),
            petCareTypes = O_2.b(input.petCareTypes?.let { PetCareAdTypeParser.serializeList(it) }),
            petType = O_2.b(input.petType?.let { PetTypeParser.serialize(it) }),
            endDate = O_2.b(input.endDate),
        )
}
