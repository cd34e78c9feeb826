/*
 * Input for a housekeeping booking request: address, start date, units and the regular flag are
 * required, while start time, end date, message and time slots may be absent.
 */
package app.model

import org.joda.time.DateTime

data class HousekeepingBookingRequestInput(
    val address: AddressInput,
    val startDate: DateTime,
    val startTime: com.apollographql.apollo3.api.Optional<DateTime?>,
    val endDate: com.apollographql.apollo3.api.Optional<DateTime?>,
    val message: com.apollographql.apollo3.api.Optional<String?>,
    val timeSlots: com.apollographql.apollo3.api.Optional<List<AdTimeSlot2>>,
    val units: Double,
    val regular: Boolean
)
