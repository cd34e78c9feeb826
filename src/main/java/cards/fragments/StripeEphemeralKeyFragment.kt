package cards.fragments

import com.apollographql.apollo3.api.Fragment

/**
 * A fragment to represent details of Ephemeral key
 */
data class StripeEphemeralKeyFragment(
  /**
   * Key string
   */
  val ephemeralKey: String?,
) : Fragment.Data
