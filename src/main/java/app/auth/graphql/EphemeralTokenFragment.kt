/*
 * Holds a single nullable ephemeralToken string as Apollo fragment data.
 */
package app.auth.graphql

import com.apollographql.apollo3.api.Fragment

data class EphemeralTokenFragment(
  val ephemeralToken: String?
) : Fragment.Data
