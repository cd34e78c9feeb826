/*
 * Bundles a tutoring booking request; the Optional fields may be left absent, while address,
 * startDate, units, regular and lessonType must always be given.
 */
package app.model

import org.joda.time.DateTime

data class TutoringBookingRequestInput(
    val address: AddressInput,
    val startDate: DateTime,
    val startTime: com.apollographql.apollo3.api.Optional<DateTime?>,
    val endDate: com.apollographql.apollo3.api.Optional<DateTime?>,
    val message: com.apollographql.apollo3.api.Optional<String?>,
    val timeSlots: com.apollographql.apollo3.api.Optional<List<HousekeepingTimeSlotInput2>>,
    val units: Double,
    val regular: Boolean,
    val lessonType: LessonType2
)
