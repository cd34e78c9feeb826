/*
 * Turns a nullable GraphQL employee fragment into the Employee model, passing cards, features,
 * company, status, pause range and address to their parsers. A null fragment gives an Employee
 * with null fields, except the active feature list, which becomes empty.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee2.EmployeeFragment
import com.garveno.backendlibrary.models.daldevel.Employee

object EmployeeParser {

    /**
     * The cards list drops null entries, reverses the server order, so [A, B, C] becomes [C, B,
     * A], and discards cards that CardParser maps to null. The single card field is parsed
     * separately.
     */
    fun parse(employeeFragment: EmployeeFragment?): Employee =
        Employee(
            employeeFragment?.id,
            employeeFragment?.companyId,
            employeeFragment?.firstName,
            employeeFragment?.lastName,
            employeeFragment?.email,
            employeeFragment?.phoneNumber,
            employeeFragment?.personalNumber,
            employeeFragment?.suspendOn,
            employeeFragment?.card?.let { CardParser.parse(it) },
            employeeFragment?.cards?.filterNotNull()?.reversed()?.mapNotNull { CardParser.parse(it) },
            employeeFragment?.activeFeatures?.map { FeatureParser.parse(it) }?.toList().orEmpty(),
            employeeFragment?.company?.employeeCompanyFragment?.let { EmployeeCompanyParser.parse(it) },
            employeeFragment?.status?.let { EmployeeStatusParser.parse(it) },
            employeeFragment?.pauseRange?.dateRangeFragment?.let { DateRangeParser.parse(it) },
            employeeFragment?.address?.employeeAddressFragment?.let {
                EmployeeAddressParser.parse(it)
            }
        )
}
