package cards.fragments

import F3.C_2

/**
 * A fragment to represent details of Stripe card
 */
data class StripeCardFragment(
  val __typename: String,
  /**
   * Stripe id of card
   */
  val stripeId: String?,
  val cardFragment: CardFragment,
) : C_2.a_2
