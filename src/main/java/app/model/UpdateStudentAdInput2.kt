package app.model

import org.joda.time.DateTime

/**
 * Every property wraps a nullable type in F3.O_2; none is bare.
 */
data class UpdateStudentAdInput(
  val title: F3.O_2<String?>,
  val content: F3.O_2<String?>,
  val address: F3.O_2<AddressInput?>,
  val startDate: F3.O_2<DateTime?>,
  val timeSlots: F3.O_2<List<TimeSlotInput?>?>,
  val lessonTypes: F3.O_2<List<LessonType?>?>,
)
