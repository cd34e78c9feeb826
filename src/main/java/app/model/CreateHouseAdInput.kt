/*
 * Groups the values for creating an ad. Content, address and category are required, while title,
 * startDate and timeSlots are Apollo Optionals.
 */
package app.model

public data class CreateHouseAdInput(
  val title: com.apollographql.apollo3.api.Optional<String?>,
  val content: String,
  val address: AddressInput,
  val startDate: com.apollographql.apollo3.api.Optional<Any?>,
  val timeSlots: com.apollographql.apollo3.api.Optional<List<TimeSlotInput>?>,
  val housekeepingCategory: HousekeepingCategory2,
)
