/*
 * Holds the input for creating a senior ad as an immutable value. Title, startDate and timeSlots
 * are Apollo Optional, so each can be left absent instead of sent as null; the other five fields
 * must always be given.
 */
package app.model

import org.joda.time.DateTime

data class CreateSeniorAdInput2(
  val title: com.apollographql.apollo3.api.Optional<String?>,
  val content: String,
  val address: Address2,
  val startDate: com.apollographql.apollo3.api.Optional<DateTime?>,
  val timeSlots: com.apollographql.apollo3.api.Optional<List<TimeSlotChoiceEnum?>>,
  val elderlycareCategories: List<ElderlycareCategoryEnum?>,
  val nightAvailability: Boolean,
  val hourlyPrice: Double
) {
  /**
   * Overrides the data-class text so the printed name is CreateSeniorAdInput, without the 2
   * suffix.
   */
  override fun toString() =
      "CreateSeniorAdInput(title=$title, content=$content, address=$address, startDate=$startDate, " +
          "timeSlots=$timeSlots, elderlycareCategories=$elderlycareCategories, " +
          "nightAvailability=$nightAvailability, hourlyPrice=$hourlyPrice)"
}
