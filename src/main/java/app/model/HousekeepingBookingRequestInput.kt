package app.model

import org.joda.time.DateTime

/**
 * startDate is a required DateTime, while endDate is wrapped in F3.O_2.
 */
data class HousekeepingBookingRequestInput(
    val address: AddressInput,
    val startDate: DateTime,
    val startTime: F3.O_2,
    val endDate: F3.O_2,
    val message: F3.O_2,
    val timeSlots: F3.O_2,
    val units: Double,
    val regular: Boolean
)
