/*
 * Holds a user's four nullable contact fields as Apollo fragment data.
 */
package app.account

import com.apollographql.apollo3.api.Fragment as Operation2

data class UpdatedUserFragment(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?,
) : Operation2.Data
