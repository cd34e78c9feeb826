/*
 * Carries the arguments of a childcare booking request as an immutable value. Address, startDate
 * and type are always required. Each Apollo Optional field can be left absent, or sent with a
 * value or an explicit null.
 */
package app.model

import org.joda.time.DateTime

data class ChildcareBookingRequestInput2(
  val address: AddressInput,
  val startDate: DateTime,
  val startTime: com.apollographql.apollo3.api.Optional<DateTime?>,
  val endDate: com.apollographql.apollo3.api.Optional<DateTime?>,
  val message: com.apollographql.apollo3.api.Optional<String?>,
  val timeSlots: com.apollographql.apollo3.api.Optional<List<TimeSlotInput?>?>,
  val type: ParentAdType2,
  val holidayZoneId: com.apollographql.apollo3.api.Optional<ZoneId?>,
  val employerSituation: com.apollographql.apollo3.api.Optional<EmployerSituationInput?>,
  val units: com.apollographql.apollo3.api.Optional<Double?>,
)
