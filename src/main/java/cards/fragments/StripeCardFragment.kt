package cards.fragments

import com.apollographql.apollo3.api.Fragment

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
) : Fragment.Data
