package app.model

/**
 * The address input under the name the generated pet-sitter search input uses.
 */
typealias AddressInput2 = AddressInput
