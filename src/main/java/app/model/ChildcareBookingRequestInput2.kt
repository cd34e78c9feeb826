package app.model

import org.joda.time.DateTime

/**
 * Only address, startDate and type are bare values; every other field is wrapped.
 */
data class ChildcareBookingRequestInput(
  val address: AddressInput,
  val startDate: DateTime,
  val startTime: F3.O_2<String?>,
  val endDate: F3.O_2<DateTime?>,
  val message: F3.O_2<String?>,
  val timeSlots: F3.O_2<List<TimeSlotInput?>?>,
  val type: ParentAdType,
  val holidayZoneId: F3.O_2<ZoneId?>,
  val employerSituation: F3.O_2<EmployerSituationInput?>,
  val units: F3.O_2<List<ChildcareBookingRequestUnitInput?>?>,
)
