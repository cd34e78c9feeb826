package app.model

import org.joda.time.DateTime

data class CreateSeniorAdInput2(
  val title: F3.O_2<String>,
  val content: String,
  val address: Address2,
  val startDate: F3.O_2<DateTime>,
  val timeSlots: F3.O_2<List<TimeSlotChoiceEnum?>>,
  val elderlycareCategories: List<ElderlycareCategoryEnum?>,
  val nightAvailability: Boolean,
  val hourlyPrice: Double
) {
  /**
   * Prints the name without the 2 suffix, and a property added to the constructor must be added
   * here by hand.
   */
  override fun toString() =
      "CreateSeniorAdInput(title=$title, content=$content, address=$address, startDate=$startDate, " +
          "timeSlots=$timeSlots, elderlycareCategories=$elderlycareCategories, " +
          "nightAvailability=$nightAvailability, hourlyPrice=$hourlyPrice)"
}
