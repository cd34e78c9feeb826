/*
 * Holds the optional client secret returned for a setup intent.
 */
package app.payment

import com.apollographql.apollo3.api.Fragment

data class SetupIntentFragment(
  val clientSecret: String?
) : Fragment.Data
