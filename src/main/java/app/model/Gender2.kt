package app.model

/**
 * The gender enum under the name the generated pet-sitter search input uses.
 */
typealias Gender2 = GenderEnum
