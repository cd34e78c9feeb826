/*
 * Carries a pet care booking request as an immutable value. Address, startDate, type and regular
 * must be supplied, and the other fields are Optionals where Absent differs from an explicit null.
 * StartDate and endDate are Joda DateTime objects, whereas startTime is an enum value.
 */
package app.model

import org.joda.time.DateTime

/**
 * When weeklyWalkPlanning is present and non-null, its entries cannot be null. DailyWalkNumber and
 * dailyVisitNumber are nullable Ints with no range enforced here, so zero or negative counts are
 * stored as given.
 */
data class PetcareBookingRequestInput2(
  val address: AddressInput,
  val startDate: DateTime,
  val startTime: com.apollographql.apollo3.api.Optional<TimeEnum2?>,
  val endDate: com.apollographql.apollo3.api.Optional<DateTime?>,
  val message: com.apollographql.apollo3.api.Optional<String?>,
  val timeSlots: com.apollographql.apollo3.api.Optional<List<TimeSlotEnum2?>?>,
  val type: PetCareAdType2,
  val regular: Boolean,
  val dailyWalkNumber: com.apollographql.apollo3.api.Optional<Int?>,
  val dailyVisitNumber: com.apollographql.apollo3.api.Optional<Int?>,
  val weeklyWalkPlanning: com.apollographql.apollo3.api.Optional<List<DailyWalkInput2>?>
) {
  // Printed under the input type's name, without the class suffix
  override fun toString(): String =
    "PetcareBookingRequestInput(address=$address, startDate=$startDate, startTime=$startTime, endDate=$endDate" +
      ", message=$message, timeSlots=$timeSlots, type=$type, regular=$regular, dailyWalkNumber=$dailyWalkNumber" +
      ", dailyVisitNumber=$dailyVisitNumber, weeklyWalkPlanning=$weeklyWalkPlanning)"
}
