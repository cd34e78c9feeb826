/*
 * Converts a local UpdateParentAdInput into the generated UpdateParentAdInput2 for the GraphQL
 * update, field by field. Address, time slots, ad type and days go through their own parsers only
 * when they are non-null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional
import app.model.UpdateParentAdInput2
import com.garveno.backendlibrary.models.input.UpdateParentAdInput

object UpdateParentAdInputParser {
    /**
     * Each field is wrapped with Optional.present even when its value is null, so a null is sent
     * as an explicit value instead of being left out.
     */
    fun serialize(input: UpdateParentAdInput): UpdateParentAdInput2 =
        UpdateParentAdInput2(
            title = Optional.present(input.title),
            content = Optional.present(input.content),
            address = Optional.present(input.address?.let { AddressParser.serialize(it) }),
            startDate = Optional.present(input.startDate),
            timeSlots = Optional.present(input.timeSlots?.let { AdTimeSlotParser.serialize(it) }),
            startTime = Optional.present(input.startTime),
            duration = Optional.present(input.duration),
            child = Optional.present(input.child),
            parentAdType = Optional.present(input.parentAdType?.let { ParentAdTypeParser.serialize(it) }),
            days = Optional.present(input.days?.let { DayParser.serialize(it) }),
        )
}
