package app.grade

/**
 * The UserGrade fragment under the name its callers import.
 */
typealias UserGrade2 = UserGrade
