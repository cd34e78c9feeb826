/*
 * Builds the EmployeeToActivate model from an auth fragment, replacing missing strings and the
 * phone-verified flag with defaults, mapping enabled features and handing the flags fragment to
 * AccountFlagsParser.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.auth.graphql.EmployeeToActivateFragment
import com.garveno.backendlibrary.models.daldevel.EmployeeToActivate

/**
 * AccountFlagsParser gets the flags fragment even when it or the employee is null, so its own null
 * handling decides that field.
 */
object EmployeeToActivateParser {

    /**
     * Never returns null. A null fragment gives empty strings, false and no features.
     */
    fun parse(employee: EmployeeToActivateFragment?): EmployeeToActivate =
        EmployeeToActivate(
            employee?.firstName ?: "",
            employee?.lastName ?: "",
            employee?.email ?: "",
            employee?.phoneNumber ?: "",
            employee?.phoneVerified ?: false,
            employee?.enabledFeatures?.map { FeatureParser.parse(it) }.orEmpty(),
            AccountFlagsParser.parse(employee?.flags?.accountFlagsFragment)
        )
}
