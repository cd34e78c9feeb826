package app.auth.graphql

import com.apollographql.apollo3.api.Fragment

public data class EmployeeToActivateFragment(
    public val firstName: String?,
    public val lastName: String?,
    public val email: String?,
    public val phoneNumber: String?,
    public val phoneVerified: Boolean?,
    public val enabledFeatures: List<String?>?,
    public val flags: Flags?,
) : Fragment.Data {
    /**
     * The wrapper itself may be null, but when present __typename and the fragment are both
     * required.
     */
    public data class Flags(
        public val __typename: String,
        public val accountFlagsFragment: AccountFlagsFragment,
    )
}
