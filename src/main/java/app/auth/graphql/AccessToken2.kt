package app.auth.graphql

import F3.C_2

/**
 * Every field is nullable, so a missing or null JSON value still yields an instance.
 */
public data class AccessToken(
    public val accessToken: String?,
    public val refreshToken: String?,
    public val expiresIn: Int?,
    public val tokenType: String?,
) : C_2.a_2
