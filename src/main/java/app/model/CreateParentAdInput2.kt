package app.model

/**
 * No property has a default. content, address, children and parentAdType take plain values, and
 * every F3.O_2 property must still be passed explicitly.
 */
data class CreateParentAdInput2(
  val title: F3.O_2<String?>,
  val content: String,
  val address: AddressInput,
  val startDate: F3.O_2<TimestampScalar?>,
  val timeSlots: F3.O_2<List<TimeSlotEnum2?>?>,
  val startTime: F3.O_2<TimestampScalar?>,
  val duration: F3.O_2<DurationEnum2?>,
  val children: List<AgeGroup?>,
  val parentAdType: ParentAdType2,
  val days: F3.O_2<List<Day2?>?>
) {
  // Printed under the input type's name, without the class suffix
  override fun toString(): String =
    "CreateParentAdInput(title=$title, content=$content, address=$address, startDate=$startDate" +
      ", timeSlots=$timeSlots, startTime=$startTime, duration=$duration, children=$children, parentAdType=" +
      "$parentAdType, days=$days)"
}
