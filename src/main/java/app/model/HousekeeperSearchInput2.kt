package app.model

/**
 * The generated housekeeper search input under the name its parser uses.
 */
typealias HousekeeperSearchInput2 = HousekeeperSearchInput
