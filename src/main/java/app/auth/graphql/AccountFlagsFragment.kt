package app.auth.graphql

import F3.C_2

/**
 * All flags are nullable, so absent values parse as null rather than false.
 */
public data class AccountFlagsFragment(
    public val mustVerifyPhone: Boolean?,
    public val mustChangePassword: Boolean?,
    public val canUpdateEmail: Boolean?,
    public val allowedEmailDomains: List<String?>?,
) : C_2.a_2
