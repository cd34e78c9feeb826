package app.model

/**
 * The generated house-ad update input under the name its parser uses.
 */
typealias UpdateHouseAdInput2 = UpdateHouseAdInput
