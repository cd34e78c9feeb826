package types

/**
 * The generated carer search input under the name its parser uses.
 */
typealias GraphqlCarerSearchInput = app.model.CarerSearchInput2
