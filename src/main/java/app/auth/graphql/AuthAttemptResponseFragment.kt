/*
 * Immutable fragment data with three nullable string fields.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Fragment

public data class AuthAttemptResponseFragment(
    public val message: String?,
    public val token: String?,
    public val phoneLast2: String?,
) : Fragment.Data
