/*
 * Describes a partial parent ad update where every field is an Apollo Optional around a nullable
 * value, so any subset of fields can be sent.
 */
package app.model

import org.joda.time.DateTime

/**
 * No check ties startDate, startTime, duration, timeSlots and days together, so each is passed on
 * exactly as given.
 */
data class UpdateParentAdInput(
    val title: com.apollographql.apollo3.api.Optional<String?>,
    val content: com.apollographql.apollo3.api.Optional<String?>,
    val address: com.apollographql.apollo3.api.Optional<AddressInput?>,
    val startDate: com.apollographql.apollo3.api.Optional<DateTime?>,
    val timeSlots: com.apollographql.apollo3.api.Optional<List<HousekeepingTimeSlotInput2>?>,
    val startTime: com.apollographql.apollo3.api.Optional<DateTime?>,
    val duration: com.apollographql.apollo3.api.Optional<Double?>,
    val children: com.apollographql.apollo3.api.Optional<List<ParentAdChild2>?>,
    val parentAdType: com.apollographql.apollo3.api.Optional<ParentAdType2?>,
    val days: com.apollographql.apollo3.api.Optional<List<DayOfWeek2>?>
)
