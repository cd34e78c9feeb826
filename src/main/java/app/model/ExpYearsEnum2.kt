package app.model

/**
 * The experience-amount enum under the name the generated pet-sitter search input uses.
 */
typealias ExpYearsEnum2 = ExperienceAmount2
