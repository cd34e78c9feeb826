/*
 * Serializes a HousekeepingBookingRequestInput to HousekeepingBookingRequestInput2. Address,
 * startDate and units are copied as plain values, and regular is copied into hasRegularPayment.
 * startTime, endDate, message and timeSlots are wrapped in Optional.present, so a null in any of
 * them is sent as an explicit null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.apollographql.apollo3.api.Optional
import app.model.HousekeepingBookingRequestInput2
import com.garveno.backendlibrary.models.input.HousekeepingBookingRequestInput

object HousekeepingBookingRequestInputParser {

  fun serialize(input: HousekeepingBookingRequestInput): HousekeepingBookingRequestInput2 {
    return HousekeepingBookingRequestInput2(
      address = AddressParser.serialize(input.address),
      startDate = input.startDate,
      startTime = Optional.present(input.startTime),
      endDate = Optional.present(input.endDate),
      message = Optional.present(input.message),
      timeSlots = Optional.present(AdTimeSlotParser.serialize(input.timeSlots)),
      units = input.units,
      hasRegularPayment = input.regular,
    )
  }
}
