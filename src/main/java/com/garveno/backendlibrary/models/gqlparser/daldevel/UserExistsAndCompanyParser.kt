/*
 * Returns a fixed UserExistsAndCompany with exist set to false and no email, whatever data is
 * passed, including null.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.login2.UserExistsAndCompanyData
import com.garveno.backendlibrary.models.daldevel.UserExistsAndCompany

object UserExistsAndCompanyParser {
    fun parse(data: UserExistsAndCompanyData?): UserExistsAndCompany {
        return UserExistsAndCompany(
            exist = false,
            userEmail = null,
        )
    }
}
