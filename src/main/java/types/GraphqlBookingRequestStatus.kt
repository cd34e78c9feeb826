package types

/**
 * The booking request status enum under the name its parser uses.
 */
typealias GraphqlBookingRequestStatus = app.model.BookingRequestStatus2
