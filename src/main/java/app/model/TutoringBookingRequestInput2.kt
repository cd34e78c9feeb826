package app.model

/**
 * The tutoring-booking input under the name its parser uses.
 */
typealias TutoringBookingRequestInput2 = TutoringBookingRequestInput
