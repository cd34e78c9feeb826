package app.model

/**
 * The day enum under the name the generated availability and ad inputs use.
 */
typealias Day2 = GqlDay

typealias DayOfWeek2 = GqlDay
