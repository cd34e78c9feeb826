package app.model

/**
 * The house-ad input under the name its parser uses.
 */
typealias CreateHouseAdInput2 = CreateHouseAdInput
