/*
 * Converts the domain CreateHouseAdInput into the GraphQL CreateHouseAdInput2, handing address,
 * time slots and housekeeping category to their own serializers.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional
import app.model.CreateHouseAdInput2
import com.garveno.backendlibrary.models.input.CreateHouseAdInput

object CreateHouseAdInputParser {
    /**
     * title, startDate and timeSlots are wrapped in Optional.present, so they are always sent, as
     * an explicit null if empty. content, address and housekeepingCategory fill non-optional
     * fields directly.
     */
    fun serialize(input: CreateHouseAdInput): CreateHouseAdInput2 =
        CreateHouseAdInput2(
            title = Optional.present(input.title),
            content = input.content,
            address = input.address.let { AddressParser.serialize(it) },
            startDate = Optional.present(input.startDate),
            timeSlots = Optional.present(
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
