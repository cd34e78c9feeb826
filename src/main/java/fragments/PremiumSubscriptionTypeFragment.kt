/*
 * Holds a subscription type; price is required while id, duration and currency may be null.
 */
package fragments

import com.apollographql.apollo3.api.Fragment
import app.money.Money2

data class PremiumSubscriptionTypeFragment(
  val id: String?,
  val price: Price,
  val duration: String?,
  val currency: String?,
) : Fragment.Data {
  data class Price(
    val __typename: String,
    val money: Money2,
  )
}
