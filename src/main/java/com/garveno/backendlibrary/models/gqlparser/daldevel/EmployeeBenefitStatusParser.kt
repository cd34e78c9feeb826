/*
 * Converts the schema's benefit status enum to the model's status.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.EmployeeBenefitStatus2
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefitStatus

object EmployeeBenefitStatusParser {

    fun parse(employeeBenefitStatus: EmployeeBenefitStatus2): EmployeeBenefitStatus? =
        when (employeeBenefitStatus) {
            EmployeeBenefitStatus2.ACTIVE -> EmployeeBenefitStatus.ACTIVE
            EmployeeBenefitStatus2.PAUSED -> EmployeeBenefitStatus.PAUSED
            // UNKNOWN__ has no model value, so it maps to null.
            EmployeeBenefitStatus2.UNKNOWN__ -> null
        }

    /**
     * A null list gives an empty list, and UNKNOWN__ entries are dropped.
     */
    fun parseList(list: List<EmployeeBenefitStatus2>?): List<EmployeeBenefitStatus> =
        list?.filterNotNull()?.mapNotNull { parse(it) }?.toList() ?: emptyList()
}
