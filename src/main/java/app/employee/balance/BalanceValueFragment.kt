/*
 * Holds a balance as seven nullable properties: a currency, a funding interval and five money
 * values. Each money value is its own type pairing a "__typename" string with a MoneyFragment. The
 * five types share the same shape, but staying separate lets each property keep a distinct type.
 */
package app.employee.balance

import com.apollographql.apollo3.api.Fragment
import app.money.MoneyFragment
import app.schema.Currency
import app.schema.FundingInterval2

data class BalanceValueFragment(
  val amount: Amount?,
  val currency: Currency?,
  val fundingInterval: FundingInterval2?,
  val spent: Spent?,
  val limit: Limit?,
  val ruleLimitedAmount: RuleLimitedAmount?,
  val minimumEmployee: MinimumEmployee?,
) : Fragment.Data {
  data class Amount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class Spent(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class Limit(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class RuleLimitedAmount(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )

  data class MinimumEmployee(
    val __typename: String,
    val moneyFragment: MoneyFragment,
  )
}
