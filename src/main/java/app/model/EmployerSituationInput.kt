package app.model

/**
 * The employer-situation input under the name the generated childcare booking input uses.
 */
typealias EmployerSituationInput = EmployerSituationInput2
