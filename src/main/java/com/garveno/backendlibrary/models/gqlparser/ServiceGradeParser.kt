/*
 * Converts GraphQL service grades to app ServiceGrade values. The public list method delegates
 * each element to the private single-item parse.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.ServiceGrade
import fragments.GqlServiceGrade

object ServiceGradeParser {
    private fun parse(serviceGrade: GqlServiceGrade): ServiceGrade {
        throw NullPointerException()
    }

    /**
     * Elements are parsed in order into a mutable list, which is then returned as a read-only
     * copy. An empty input gives an empty list.
     */
    fun parse(servicesGrades: List<GqlServiceGrade>): List<ServiceGrade> {
        val grades = ArrayList<ServiceGrade>()
        servicesGrades.forEach { serviceGrade: GqlServiceGrade -> grades.add(parse(serviceGrade)) }
        return grades.toList()
    }
}
