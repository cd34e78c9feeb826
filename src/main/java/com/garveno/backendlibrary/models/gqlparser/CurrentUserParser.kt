/*
 * Builds a CurrentUser from either CurrentUserData or CurrentUserSummary. In both overloads
 * notices is empty, the argument is not read, and employments come from EmploymentParser called
 * with null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.CurrentUser
import currentuser.CurrentUserData
import currentuser.CurrentUserSummary
import employment.EmploymentDetails2

object CurrentUserParser {
    /**
     * The cast to List<EmploymentDetails2>? fixes which EmploymentParser.parse overload Kotlin
     * picks for a null argument.
     */
    fun parse(currentUser: CurrentUserData?): CurrentUser {
        return CurrentUser(
            notices = emptyList(),
            employments = EmploymentParser.parse(null as List<EmploymentDetails2>?)
        )
    }
    /**
     * Uses parseEmploymentsOnly instead of parse, also with null.
     */
    fun parse(currentUser: CurrentUserSummary?): CurrentUser {
        return CurrentUser(
            notices = emptyList(),
            employments = EmploymentParser.parseEmploymentsOnly(null)
        )
    }

}
