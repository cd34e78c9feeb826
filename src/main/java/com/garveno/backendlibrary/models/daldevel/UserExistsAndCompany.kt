/*
 * Pairs a flag saying whether a user exists with a company that may be null.
 */
package com.garveno.backendlibrary.models.daldevel

import com.garveno.backendlibrary.models.Company

class UserExistsAndCompany(
    val userExist: Boolean,
    val company: Company?,
)
