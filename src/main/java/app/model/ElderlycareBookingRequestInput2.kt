/*
 * Holds an elderly-care booking request. Address, startDate, units and regular are always
 * required; the other four are Optional, so they can be absent or explicitly null.
 */
package app.model

import org.joda.time.DateTime

data class ElderlycareBookingRequestInput2(
  val address: Address2,
  val startDate: DateTime,
  val startTime: com.apollographql.apollo3.api.Optional<DateTime?>,
  val endDate: com.apollographql.apollo3.api.Optional<DateTime?>,
  val message: com.apollographql.apollo3.api.Optional<String?>,
  val timeSlots: com.apollographql.apollo3.api.Optional<List<TimeSlotChoiceEnum?>>,
  val units: Double,
  val regular: Boolean
) {
  /**
   * Prints ElderlycareBookingRequestInput, without the 2, listing all eight fields.
   */
  override fun toString() =
      "ElderlycareBookingRequestInput(address=$address, startDate=$startDate, startTime=$startTime, " +
          "endDate=$endDate, message=$message, timeSlots=$timeSlots, units=$units, regular=$regular)"
}
