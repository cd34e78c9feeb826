package types

/**
 * The carer special-availability enum under the name its parser uses.
 */
typealias GraphqlCarerSpecialAvailability = app.model.CarerSpecialAvailability2
