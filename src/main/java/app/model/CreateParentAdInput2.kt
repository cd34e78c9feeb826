/*
 * Holds the arguments for creating a parent ad as an immutable value. Content, address, children
 * and parentAdType must always be given, while the other fields are Apollo Optionals, so
 * Optional.Absent is kept distinct from Optional.Present(null).
 */
package app.model

/**
 * Children is a plain list that may be empty and may hold null entries. No field is checked here,
 * so any such values pass through unchanged.
 */
data class CreateParentAdInput2(
  val title: com.apollographql.apollo3.api.Optional<String?>,
  val content: String,
  val address: AddressInput,
  val startDate: com.apollographql.apollo3.api.Optional<TimestampScalar?>,
  val timeSlots: com.apollographql.apollo3.api.Optional<List<TimeSlotEnum2?>?>,
  val startTime: com.apollographql.apollo3.api.Optional<TimestampScalar?>,
  val duration: com.apollographql.apollo3.api.Optional<DurationEnum2?>,
  val children: List<AgeGroup?>,
  val parentAdType: ParentAdType2,
  val days: com.apollographql.apollo3.api.Optional<List<Day2?>?>
) {
  // Printed under the input type's name, without the class suffix
  override fun toString(): String =
    "CreateParentAdInput(title=$title, content=$content, address=$address, startDate=$startDate" +
      ", timeSlots=$timeSlots, startTime=$startTime, duration=$duration, children=$children, parentAdType=" +
      "$parentAdType, days=$days)"
}
