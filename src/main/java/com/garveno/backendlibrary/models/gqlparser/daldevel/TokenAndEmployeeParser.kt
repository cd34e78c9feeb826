/*
 * Builds a domain TokenAndEmployee from an optional auth fragment.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.auth.graphql.TokenAndEmployeeFragment
import com.garveno.backendlibrary.models.daldevel.TokenAndEmployee

object TokenAndEmployeeParser {

    /**
     * A null fragment gives an empty activation token. The nested employee fragment, which may be
     * null, is handed to EmployeeToActivateParser.
     */
    fun parse(tokenAndEmployee: TokenAndEmployeeFragment?): TokenAndEmployee {
        return TokenAndEmployee(
            activationToken = tokenAndEmployee?.activationToken ?: "",
            employeeToActivate = EmployeeToActivateParser.parse(tokenAndEmployee?.employeeToActivate?.employeeToActivateFragment),
        )
    }
}
