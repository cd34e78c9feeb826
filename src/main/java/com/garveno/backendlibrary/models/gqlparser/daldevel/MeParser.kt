/*
 * Builds Me from an optional account fragment, with every access null-safe, so a null fragment
 * gives a Me with all fields null. Company and flags go to MeCompanyParser and AccountFlagsParser.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.account.MeFragment

import com.garveno.backendlibrary.models.daldevel.Me

object MeParser {
    fun parse(user: MeFragment?) = Me(
            firstName = user?.firstName,
        lastName = user?.lastName,
        email = user?.email,
        phoneNumber = user?.phoneNumber,
        currentCompany = user?.currentCompany?.meCompanyFragment?.let { MeCompanyParser.parse(it) },
        flags = user?.flags?.accountFlagsFragment?.let { AccountFlagsParser.parse(it) }
    )
}
