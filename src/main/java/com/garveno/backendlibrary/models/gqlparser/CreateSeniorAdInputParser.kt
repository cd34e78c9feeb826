/*
 * Converts the domain CreateSeniorAdInput into the GraphQL CreateSeniorAdInput2, using sibling
 * serializers for address, time slots and elderly-care categories.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional
import app.model.CreateSeniorAdInput2
import com.garveno.backendlibrary.models.input.CreateSeniorAdInput

object CreateSeniorAdInputParser {
    /**
     * title, startDate and timeSlots are wrapped in Optional.present and always sent.
     * nightAvailability and hourlyPrice are copied unchanged into non-optional fields, and
     * elderlycareCategories goes through ElderlycareCategoryParser.
     */
    fun serialize(input: CreateSeniorAdInput): CreateSeniorAdInput2 =
        CreateSeniorAdInput2(
            title = Optional.present(input.title),
            content = input.content,
            address = input.address.let { AddressParser.serialize(it) },
            startDate = Optional.present(input.startDate),
            timeSlots = Optional.present(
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
