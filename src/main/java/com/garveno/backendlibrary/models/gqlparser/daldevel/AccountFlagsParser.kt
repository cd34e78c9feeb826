/*
 * Converts a GraphQL account-flags fragment into the domain AccountFlags, field by field. A null
 * fragment gives an object whose fields are all null.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.auth.graphql.AccountFlagsFragment
import com.garveno.backendlibrary.models.daldevel.AccountFlags

object AccountFlagsParser {

    fun parse(accountFlag: AccountFlagsFragment?): AccountFlags {
        return AccountFlags(

            mustVerifyPhone = accountFlag?.mustVerifyPhone,
            mustChangePassword = accountFlag?.mustChangePassword,
            canUpdateEmail = accountFlag?.canUpdateEmail,
            allowedEmailDomains = accountFlag?.allowedEmailDomains?.filterNotNull() as ArrayList<String>?,
        )
    }
}
