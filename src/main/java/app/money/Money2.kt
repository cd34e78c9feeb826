/*
 * Holds an amount and optional currency code as Apollo fragment data.
 */
package app.money

import com.apollographql.apollo3.api.Fragment

data class Money2(val amount: Double, val currencyCode: String?): Fragment.Data {
    override fun toString() = "Money(amount=$amount, currencyCode=$currencyCode)"
}
