/*
 * Carries a student ad update in which every field is an Apollo Optional, so each one can be
 * omitted from the request, or sent with a value or an explicit null.
 */
package app.model

import org.joda.time.DateTime

data class UpdateStudentAdInput2(
  val title: com.apollographql.apollo3.api.Optional<String?>,
  val content: com.apollographql.apollo3.api.Optional<String?>,
  val address: com.apollographql.apollo3.api.Optional<AddressInput?>,
  val startDate: com.apollographql.apollo3.api.Optional<DateTime?>,
  val timeSlots: com.apollographql.apollo3.api.Optional<List<TimeSlotInput?>?>,
  val lessonTypes: com.apollographql.apollo3.api.Optional<List<LessonType?>?>,
)
