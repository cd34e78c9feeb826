/*
 * Builds the generated UpdatePetOwnerAdInput2 from a local UpdatePetOwnerAdInput. Address, time
 * slots, pet care types and pet type are handed to their parsers, and the other values are copied
 * unchanged.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional
import app.model.UpdatePetOwnerAdInput2
import com.garveno.backendlibrary.models.input.UpdatePetOwnerAdInput

object UpdatePetOwnerAdInputParser {
    /**
     * Every field is marked present even if null. Nested values are converted only when non-null,
     * and petCareTypes goes through serializeList.
     */
    fun serialize(input: UpdatePetOwnerAdInput): UpdatePetOwnerAdInput2 =
        UpdatePetOwnerAdInput2(
            title = Optional.present(input.title),
            content = Optional.present(input.content),
            address = Optional.present(input.address?.let { AddressParser.serialize(it) }),
            startDate = Optional.present(input.startDate),
            timeSlots = Optional.present(input.timeSlots?.let { AdTimeSlotParser.serialize(it) }),
            petCareTypes = Optional.present(input.petCareTypes?.let { PetCareAdTypeParser.serializeList(it) }),
            petType = Optional.present(input.petType?.let { PetTypeParser.serialize(it) }),
            endDate = Optional.present(input.endDate),
        )
}
