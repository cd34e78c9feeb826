/*
 * Carries the fields for updating a senior care ad, each wrapped in an Optional with no default.
 * Callers must therefore pass all eight, using Optional.Absent for unset fields; hourlyPrice is a
 * Double.
 */
package app.model

import com.apollographql.apollo3.api.Optional
import org.joda.time.DateTime

data class UpdateSeniorAdInput2(
  val title: Optional<String?>,
  val content: Optional<String?>,
  val address: Optional<AddressInput?>,
  val startDate: Optional<DateTime?>,
  val timeSlots: Optional<List<AdTimeSlot2>?>,
  val elderlycareCategories: Optional<List<ElderlycareCategoryEnum>?>,
  val nightAvailability: Optional<Boolean?>,
  val hourlyPrice: Optional<Double?>
) {
  /**
   * Hand-written and labelled UpdateSeniorAdInput without the 2, so it must be edited by hand
   * whenever a field changes.
   */
  override fun toString(): String =
    "UpdateSeniorAdInput(title=" + title + ", content=" + content + ", address=" + address +
      ", startDate=" + startDate + ", timeSlots=" + timeSlots + ", elderlycareCategories=" + elderlycareCategories +
      ", nightAvailability=" + nightAvailability + ", hourlyPrice=" + hourlyPrice + ")"
}
