package app.auth.graphql

import F3.C_2

/**
 * All three fields are optional, so a partial response still parses.
 */
public data class AuthAttemptResponseFragment(
    public val message: String?,
    public val token: String?,
    public val phoneLast2: String?,
) : C_2.a_2
