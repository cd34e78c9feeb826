package cards.fragments

import F3.C_2
import org.joda.time.DateTime

/**
 * Adyen-specific card data; the shared card fields are kept in cardFragment.
 */
data class AdyenCardFragment(
  val __typename: String,
  val deviceRegisteredAt: DateTime?,
  val deviceName: String?,
  val cardFragment: CardFragment
) : C_2.a_2
