/*
 * Sealed base for ad-update inputs, declaring the five nullable fields that the house, parent and
 * pet-owner update classes override.
 */
package com.garveno.backendlibrary.models.input

import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address
import org.joda.time.DateTime

sealed class UpdateEmployerAdInput {
    abstract val title: String?
    abstract val content: String?
    abstract val address: Address?
    abstract val startDate: DateTime?
    abstract val timeSlots: List<AdTimeSlot>?
}
