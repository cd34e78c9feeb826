/*
 * Converts the domain CreateParentAdInput into the GraphQL CreateParentAdInput2, using sibling
 * serializers for address, time slots, ad type and days.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional
import app.model.CreateParentAdInput2
import com.garveno.backendlibrary.models.input.CreateParentAdInput

object CreateParentAdInputParser {
    /**
     * title, startDate, timeSlots, startTime, duration and days go through Optional.present and so
     * are always sent, null included. content, address, child and parentAdType fill non-optional
     * fields. child is copied without conversion.
     */
    fun serialize(input: CreateParentAdInput): CreateParentAdInput2 =
        CreateParentAdInput2(
            title = Optional.present(input.title),
            content = input.content,
            address = input.address.let { AddressParser.serialize(it) },
            startDate = Optional.present(input.startDate),
            timeSlots = Optional.present(
                AdTimeSlotParser.serialize(input.timeSlots)
            ),
            startTime = Optional.present(input.startTime),
            duration = Optional.present(input.duration),
            child = input.child,
            parentAdType = input.parentAdType.let { ParentAdTypeParser.serialize(it) },
            days = Optional.present(
                DayParser.serialize(input.days)
            )
        )
}
