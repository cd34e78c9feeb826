package app.model

/**
 * The day enum under the name the generated time-slot input uses.
 */
typealias Day = GqlDay
