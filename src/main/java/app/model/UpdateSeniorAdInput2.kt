package app.model

import com.apollographql.apollo3.api.Optional

/**
 * All eight fields are required. Unlike the search input, none has a default.
 */
data class UpdateSeniorAdInput2(
  val title: Optional,
  val content: Optional,
  val address: Optional,
  val startDate: Optional,
  val timeSlots: Optional,
  val elderlycareCategories: Optional,
  val nightAvailability: Optional,
  val hourlyPrice: Optional
) {
  /**
   * The printed name drops the 2. Keep these fields in step with the constructor.
   */
  override fun toString(): String =
    "UpdateSeniorAdInput(title=" + title + ", content=" + content + ", address=" + address +
      ", startDate=" + startDate + ", timeSlots=" + timeSlots + ", elderlycareCategories=" + elderlycareCategories +
      ", nightAvailability=" + nightAvailability + ", hourlyPrice=" + hourlyPrice + ")"
}
