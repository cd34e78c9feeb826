package app.model

import com.apollographql.apollo3.api.Optional

/**
 * There are no defaults here, so all eight fields must be passed.
 */
data class UpdatePetOwnerAdInput2(
  val title: Optional,
  val content: Optional,
  val address: Optional,
  val startDate: Optional,
  val timeSlots: Optional,
  val petCareTypes: Optional,
  val petType: Optional,
  val endDate: Optional
) {
  /**
   * The printed name drops the 2. Keep these fields in step with the constructor.
   */
  override fun toString(): String =
    "UpdatePetOwnerAdInput(title=" + title + ", content=" + content + ", address=" + address +
      ", startDate=" + startDate + ", timeSlots=" + timeSlots + ", petCareTypes=" + petCareTypes +
      ", petType=" + petType + ", endDate=" + endDate + ")"
}
