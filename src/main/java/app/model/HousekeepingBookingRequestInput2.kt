package app.model

/**
 * The housekeeping booking-request input under the name its parser uses.
 */
typealias HousekeepingBookingRequestInput2 = HousekeepingBookingRequestInput
