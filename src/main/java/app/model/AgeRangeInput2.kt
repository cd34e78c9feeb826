package app.model

/**
 * The age-range input under the name the generated pet-sitter search input uses.
 */
typealias AgeRangeInput2 = Payslip
