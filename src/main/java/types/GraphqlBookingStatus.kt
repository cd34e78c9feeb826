package types

/**
 * The booking status enum under the name its parser uses.
 */
typealias GraphqlBookingStatus = app.model.BookingStatus2
