package app.model

/**
 * The badge enum under the name the generated pet-sitter search input uses.
 */
typealias Badges2 = Badge
