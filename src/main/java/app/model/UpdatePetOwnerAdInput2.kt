/*
 * Carries the fields for updating a pet owner ad, each wrapped in an Optional. There are no
 * defaults, so every caller must pass all eight values and use Optional.Absent for any field it
 * leaves unset.
 */
package app.model

import com.apollographql.apollo3.api.Optional
import org.joda.time.DateTime

data class UpdatePetOwnerAdInput2(
  val title: Optional<String?>,
  val content: Optional<String?>,
  val address: Optional<AddressInput?>,
  val startDate: Optional<DateTime?>,
  val timeSlots: Optional<List<AdTimeSlot2>?>,
  val petCareTypes: Optional<List<PetCareAdType2>?>,
  val petType: Optional<PetType2?>,
  val endDate: Optional<DateTime?>
) {
  /**
   * Hand-written and labelled without the 2, so it must be edited by hand whenever a field
   * changes.
   */
  override fun toString(): String =
    "UpdatePetOwnerAdInput(title=" + title + ", content=" + content + ", address=" + address +
      ", startDate=" + startDate + ", timeSlots=" + timeSlots + ", petCareTypes=" + petCareTypes +
      ", petType=" + petType + ", endDate=" + endDate + ")"
}
