/*
 * Immutable GraphQL fragment data with four token fields, each null when the response leaves it
 * unset.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Fragment

public data class AccessToken(
    public val accessToken: String?,
    public val refreshToken: String?,
    public val expiresIn: Int?,
    public val tokenType: String?,
) : Fragment.Data
