package cards.fragments

import F3.C_2

/**
 * A fragment to represent details of Ephemeral key
 */
data class StripeEphemeralKeyFragment(
  /**
   * Key string
   */
  val ephemeralKey: String?,
) : C_2.a_2
