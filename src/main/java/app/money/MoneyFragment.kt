package app.money

import app.schema.Currency
import com.apollographql.apollo3.api.Fragment

/**
 * fragment MoneyFragment on Money { value currencyCode }. value is in cents.
 */
data class MoneyFragment(
  val `value`: Int?,
  val currencyCode: Currency?
) : Fragment.Data
