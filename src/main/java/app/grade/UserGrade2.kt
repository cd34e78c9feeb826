/*
 * Makes UserGrade2 another name for the UserGrade type.
 */
package app.grade

typealias UserGrade2 = UserGrade
