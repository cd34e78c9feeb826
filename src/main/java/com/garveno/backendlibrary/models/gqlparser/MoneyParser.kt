/*
 * Turns two GraphQL money shapes into Money, defaulting the amount to 0.0 and the currency code to
 * an empty string when the input or field is null.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.money.Money2
import app.money.MoneyFragment
import app.schema.Currency
import com.garveno.backendlibrary.models.Money

/**
 * Parses nullable [Money2] into non null [Money] objects
 */
object MoneyParser {
    fun parse(money: Money2?): Money {
        return Money(money?.amount ?: 0.0, money?.currencyCode ?: "")
    }

    fun parse(money: MoneyFragment?): Money {
        return Money(money?.value?.toDouble() ?: 0.0, money?.currencyCode?.let {
            // UNKNOWN__ maps to an empty code, the same as a null currency.
            if(it == Currency.UNKNOWN__) "" else it.rawValue
        } ?: "")
    }
}
