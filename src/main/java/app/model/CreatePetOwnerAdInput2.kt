/*
 * Holds the arguments for creating a pet owner ad. Content, address, petCareTypes and petType are
 * required, while title, both dates and timeSlots are Optionals, where leaving a field Absent
 * differs from setting it to null.
 */
package app.model

data class CreatePetOwnerAdInput2(
  val title: com.apollographql.apollo3.api.Optional<String?>,
  val content: String,
  val address: AddressInput,
  val startDate: com.apollographql.apollo3.api.Optional<TimestampScalar?>,
  val timeSlots: com.apollographql.apollo3.api.Optional<List<TimeSlotEnum2?>?>,
  val petCareTypes: List<PetCareType2?>,
  val petType: PetType2,
  val endDate: com.apollographql.apollo3.api.Optional<TimestampScalar?>
) {
  // Printed under the input type's name, without the class suffix
  override fun toString(): String =
    "CreatePetOwnerAdInput(title=$title, content=$content, address=$address, startDate=$startDate" +
      ", timeSlots=$timeSlots, petCareTypes=$petCareTypes, petType=$petType, endDate=$endDate)"
}
