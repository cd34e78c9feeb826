package app.model

import org.joda.time.DateTime

/**
 * No property has a default. startDate is a plain DateTime and is always required, while endDate
 * is wrapped and nullable. dailyWalkNumber and dailyVisitNumber have no range check here.
 */
data class PetcareBookingRequestInput2(
  val address: AddressInput,
  val startDate: DateTime,
  val startTime: F3.O_2<TimeEnum2?>,
  val endDate: F3.O_2<DateTime?>,
  val message: F3.O_2<String?>,
  val timeSlots: F3.O_2<List<TimeSlotEnum2?>?>,
  val type: PetCareAdType2,
  val regular: Boolean,
  val dailyWalkNumber: F3.O_2<Int?>,
  val dailyVisitNumber: F3.O_2<Int?>,
  val weeklyWalkPlanning: F3.O_2<List<Day2?>?>
) {
  // Printed under the input type's name, without the class suffix
  override fun toString(): String =
    "PetcareBookingRequestInput(address=$address, startDate=$startDate, startTime=$startTime, endDate=$endDate" +
      ", message=$message, timeSlots=$timeSlots, type=$type, regular=$regular, dailyWalkNumber=$dailyWalkNumber" +
      ", dailyVisitNumber=$dailyVisitNumber, weeklyWalkPlanning=$weeklyWalkPlanning)"
}
