/*
 * Abstract base declaring the title, content, address, optional start date and time slots that
 * employer ad inputs provide.
 */
package com.garveno.backendlibrary.models.input

import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address
import org.joda.time.DateTime

abstract class CreateEmployerAdInput() {
    abstract val title: String?
    abstract val content: String
    abstract val address: Address
    abstract val startDate: DateTime?
    abstract val timeSlots: List<AdTimeSlot>
}
