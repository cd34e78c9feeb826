/*
 * Immutable fragment data holding personal and contact fields, nullable features, and a nested
 * Flags wrapper around AccountFlagsFragment.
 */
package app.auth.graphql

import app.schema.Feature2
import com.apollographql.apollo3.api.Fragment

public data class EmployeeToActivateFragment(
    public val firstName: String?,
    public val lastName: String?,
    public val email: String?,
    public val phoneNumber: String?,
    public val phoneVerified: Boolean?,
    public val enabledFeatures: List<Feature2?>?,
    public val flags: Flags?,
) : Fragment.Data {
    public data class Flags(
        public val __typename: String,
        public val accountFlagsFragment: AccountFlagsFragment,
    ) {
        /**
         * Returns the same accountFlagsFragment instance under a second name; it makes no copy and
         * does no lookup.
         */
        public val accountFlags: AccountFlagsFragment get() = accountFlagsFragment
    }
}
