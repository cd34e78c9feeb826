package app.model

import org.joda.time.DateTime

data class CreateStudentAdInput2(
  val title: F3.O_2<String>,
  val content: String,
  val address: Address2,
  val startDate: F3.O_2<DateTime>,
  val timeSlots: F3.O_2<List<TimeSlotChoiceEnum?>>,
  val lessonTypes: List<LessonTypeEnum?>
) {
  /**
   * Replaces the generated text, so new properties must be appended here. The printed name omits
   * the 2.
   */
  override fun toString() =
      "CreateStudentAdInput(title=$title, content=$content, address=$address, startDate=$startDate, " +
          "timeSlots=$timeSlots, lessonTypes=$lessonTypes)"
}
