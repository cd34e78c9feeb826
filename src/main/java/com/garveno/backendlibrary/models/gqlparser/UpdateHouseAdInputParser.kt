/*
 * Builds the generated UpdateHouseAdInput2 from UpdateHouseAdInput and wraps every field in
 * Optional.present.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional
import com.garveno.backendlibrary.models.input.UpdateHouseAdInput

internal object UpdateHouseAdInputParser {
    /**
     * Nested values are serialized through let only when non-null. A null address, time-slot list
     * or category becomes Optional.present(null), not an absent field, so the server receives an
     * explicit null.
     */
    fun serialize(input: UpdateHouseAdInput): app.model.UpdateHouseAdInput2 =
            app.model.UpdateHouseAdInput2(
                title = Optional.present(input.title),
                content = Optional.present(input.content),
                address = Optional.present(input.address?.let { AddressParser.serialize(it) }),
                startDate = Optional.present(input.startDate),
                timeSlots = Optional.present(input.timeSlots?.let { AdTimeSlotParser.serialize(it) }),
                housekeepingCategory = Optional.present(input.housekeepingCategory?.let { HousekeepingCategoryParser.serialize(it) })
        )
}
