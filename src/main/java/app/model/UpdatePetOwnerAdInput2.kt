package app.model

import F3.O_2

/**
 * There are no defaults here, so all eight fields must be passed.
 */
data class UpdatePetOwnerAdInput2(
  val title: O_2,
  val content: O_2,
  val address: O_2,
  val startDate: O_2,
  val timeSlots: O_2,
  val petCareTypes: O_2,
  val petType: O_2,
  val endDate: O_2
) {
  /**
   * The printed name drops the 2. Keep these fields in step with the constructor.
   */
  override fun toString(): String =
    "UpdatePetOwnerAdInput(title=" + title + ", content=" + content + ", address=" + address +
      ", startDate=" + startDate + ", timeSlots=" + timeSlots + ", petCareTypes=" + petCareTypes +
      ", petType=" + petType + ", endDate=" + endDate + ")"
}
