package app.model

/**
 * The garden-type enum under the name the generated pet-sitter search input uses.
 */
typealias GardenTypeEnum2 = GardenType2
