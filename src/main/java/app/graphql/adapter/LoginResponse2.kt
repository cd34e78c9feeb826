/*
 * Holds the result of a login: the user, the token and the refresh token. The user carries its
 * __typename, an optional autologToken, and either an employer profile or an applicant profile.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Fragment

data class LoginResponse2(
    val user: User2,
    val token: String,
    val refreshToken: String
) : Fragment.Data {

    /**
     * Prints the text LoginResponse, not the class name, followed by all three fields.
     */
    override fun toString(): String =
        "LoginResponse(user=$user, token=$token, refreshToken=$refreshToken)"

    /**
     * onEmployer and onApplicant are both nullable, and neither is required to be set.
     */
    data class User2(
        val __typename: String,
        val autologToken: String?,
        val onEmployer: OnEmployer?,
        val onApplicant: OnApplicant?
    ) {
        override fun toString(): String =
            "User(__typename=${__typename}, autologToken=$autologToken, onEmployer=$onEmployer, onApplicant=$onApplicant)"
    }

    data class OnEmployer(
        val __typename: String,
        val employerProfile: EmployerProfile
    )

    data class OnApplicant(
        val __typename: String,
        val applicantProfile: ApplicantProfile
    )
}
