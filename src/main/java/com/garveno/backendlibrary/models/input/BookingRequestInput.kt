/*
 * Abstract Parcelable base for booking requests. It declares time slots, an address, optional
 * dates and an optional message, and subtypes supply the parceling.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcelable
import com.garveno.backendlibrary.models.AdTimeSlot
import com.garveno.backendlibrary.models.Address
import org.joda.time.DateTime

abstract class BookingRequestInput: Parcelable {

    abstract val timeSlots: List<AdTimeSlot>
    abstract val address: Address
    abstract val startDate: DateTime?
    abstract val startTime: DateTime?
    abstract val endDate: DateTime?
    abstract val message: String?

}
