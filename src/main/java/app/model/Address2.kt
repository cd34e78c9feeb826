package app.model

/**
 * The address input under the name the generated senior, student and elderly-care inputs use.
 */
typealias Address2 = AddressInput
