/*
 * Copies the four contact fields of a non-null UpdatedUserFragment directly into an UpdatedUser,
 * with no defaults or conversion.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.account.UpdatedUserFragment
import com.garveno.backendlibrary.models.daldevel.UpdatedUser

object UpdatedUserParser {
    fun parse(updatedUserFragment: UpdatedUserFragment): UpdatedUser {
        return UpdatedUser(
            firstName = updatedUserFragment.firstName,
            lastName = updatedUserFragment.lastName,
            email = updatedUserFragment.email,
            phoneNumber = updatedUserFragment.phoneNumber
        )
    }
}
