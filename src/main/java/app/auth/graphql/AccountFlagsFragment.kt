/*
 * Immutable fragment data holding three nullable flags and a nullable list of nullable domain
 * strings.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Fragment

public data class AccountFlagsFragment(
    public val mustVerifyPhone: Boolean?,
    public val mustChangePassword: Boolean?,
    public val canUpdateEmail: Boolean?,
    public val allowedEmailDomains: List<String?>?,
) : Fragment.Data
