/*
 * Describes a partial house ad update: each field is an Apollo Optional, so Absent leaves it out,
 * while a present null sends an explicit null.
 */
package app.model

import org.joda.time.DateTime

data class UpdateHouseAdInput(
    val title: com.apollographql.apollo3.api.Optional<String?>,
    val content: com.apollographql.apollo3.api.Optional<String?>,
    val address: com.apollographql.apollo3.api.Optional<AddressInput?>,
    val startDate: com.apollographql.apollo3.api.Optional<DateTime?>,
    val timeSlots: com.apollographql.apollo3.api.Optional<List<HousekeepingTimeSlotInput2>?>,
    val housekeepingCategory: com.apollographql.apollo3.api.Optional<HousekeepingCategoryValues2?>
)
