package app.model

import F3.O_2

/**
 * All eight fields are required. Unlike the search input, none has a default.
 */
data class UpdateSeniorAdInput2(
  val title: O_2,
  val content: O_2,
  val address: O_2,
  val startDate: O_2,
  val timeSlots: O_2,
  val elderlycareCategories: O_2,
  val nightAvailability: O_2,
  val hourlyPrice: O_2
) {
  /**
   * The printed name drops the 2. Keep these fields in step with the constructor.
   */
  override fun toString(): String =
    "UpdateSeniorAdInput(title=" + title + ", content=" + content + ", address=" + address +
      ", startDate=" + startDate + ", timeSlots=" + timeSlots + ", elderlycareCategories=" + elderlycareCategories +
      ", nightAvailability=" + nightAvailability + ", hourlyPrice=" + hourlyPrice + ")"
}
