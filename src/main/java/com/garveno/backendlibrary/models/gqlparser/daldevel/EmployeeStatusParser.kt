/*
 * Maps the schema's employee status enum one to one onto the app's EmployeeStatus.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.EmployeeStatus2
import com.garveno.backendlibrary.models.daldevel.EmployeeStatus

object EmployeeStatusParser {
    fun parse(employeeBenefitStatus: EmployeeStatus2): EmployeeStatus? =
        when (employeeBenefitStatus) {
            EmployeeStatus2.ACTIVE -> EmployeeStatus.ACTIVE
            EmployeeStatus2.PAUSED -> EmployeeStatus.PAUSED
            EmployeeStatus2.SUSPENDED -> EmployeeStatus.SUSPENDED
            EmployeeStatus2.INACTIVE -> EmployeeStatus.INACTIVE
            // UNKNOWN__ has no matching app status, so it maps to null. The when has no else
            // branch, so every schema value must be listed here.
            EmployeeStatus2.UNKNOWN__ -> null
        }
}
