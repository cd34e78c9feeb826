package com.garveno.backendlibrary.models.gqlparser

import F3.O_2
import app.model.HousekeepingBookingRequestInput2
import com.garveno.backendlibrary.models.input.HousekeepingBookingRequestInput

object HousekeepingBookingRequestInputParser {

  /**
   * address, startDate, units and the regular flag (as hasRegularPayment) are passed bare. The
   * rest go through O_2.a.b, and timeSlots is serialized even when empty.
   */
  fun serialize(input: HousekeepingBookingRequestInput): HousekeepingBookingRequestInput2 {
    return HousekeepingBookingRequestInput2(
      address = AddressParser.serialize(input.address),
      startDate = input.startDate,
      startTime = O_2.a.b(input.startTime),
      endDate = O_2.a.b(input.endDate),
      message = O_2.a.b(input.message),
      timeSlots = O_2.a.b(AdTimeSlotParser.serialize(input.timeSlots)),
      units = input.units,
      hasRegularPayment = input.regular,
    )
  }
}
