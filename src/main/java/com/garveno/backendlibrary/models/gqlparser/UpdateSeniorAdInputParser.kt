/*
 * Maps a local UpdateSeniorAdInput onto the generated UpdateSeniorAdInput2. nightAvailability and
 * hourlyPrice pass through unchanged, and address, time slots and elderly care categories are
 * converted by their parsers.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional
import app.model.UpdateSeniorAdInput2
import com.garveno.backendlibrary.models.input.UpdateSeniorAdInput

object UpdateSeniorAdInputParser {
    /**
     * All fields are sent as present, so a null here becomes an explicit null in the request.
     * Nested conversions run only for non-null values.
     */
    fun serialize(input: UpdateSeniorAdInput): UpdateSeniorAdInput2 =
        UpdateSeniorAdInput2(
            title = Optional.present(input.title),
            content = Optional.present(input.content),
            address = Optional.present(input.address?.let { AddressParser.serialize(it) }),
            startDate = Optional.present(input.startDate),
            timeSlots = Optional.present(input.timeSlots?.let { AdTimeSlotParser.serialize(it) }),
            elderlycareCategories = Optional.present(input.elderlycareCategories?.let { ElderlycareCategoryParser.serialize(it) }),
            nightAvailability = Optional.present(input.nightAvailability),
            hourlyPrice = Optional.present(input.hourlyPrice),
        )
}
