/*
 * Holds an amount, an optional currency code and an optional time unit as Apollo fragment data.
 */
package app.money

import com.apollographql.apollo3.api.Fragment
import app.model.TimeUnit2

data class Rate2(val amount: Double, val currencyCode: String?, val timeUnit: TimeUnit2?): Fragment.Data {
    override fun toString() = "Rate(amount=$amount, currencyCode=$currencyCode, timeUnit=$timeUnit)"
}
