/*
 * Holds the input for creating a student ad. Title, startDate and timeSlots can be left absent,
 * while lessonTypes must be passed but may be null.
 */
package app.model

import org.joda.time.DateTime

data class CreateStudentAdInput2(
  val title: com.apollographql.apollo3.api.Optional<String?>,
  val content: String,
  val address: Address2,
  val startDate: com.apollographql.apollo3.api.Optional<DateTime?>,
  val timeSlots: com.apollographql.apollo3.api.Optional<List<TimeSlotChoiceEnum?>>,
  val lessonTypes: List<LessonTypeEnum?>?
) {
  /**
   * Prints the name without the 2 suffix, with fields in constructor order.
   */
  override fun toString() =
      "CreateStudentAdInput(title=$title, content=$content, address=$address, startDate=$startDate, " +
          "timeSlots=$timeSlots, lessonTypes=$lessonTypes)"
}
