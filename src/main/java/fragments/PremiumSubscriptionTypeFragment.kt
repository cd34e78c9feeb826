package fragments

import F3.C_2
import app.money.Money2

/**
 * Only price is required, and the adapter throws if it is missing.
 */
data class PremiumSubscriptionTypeFragment(
  val id: String?,
  val price: Price,
  val duration: String?,
  val currency: String?,
) : C_2.a_2 {
  data class Price(
    val __typename: String,
    val money: Money2,
  )
}
