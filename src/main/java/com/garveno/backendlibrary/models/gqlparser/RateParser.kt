/*
 * Converts a money Rate2 to Rate; a null rate gives amount 0.0 with a null currency code and time
 * unit.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.money.Rate2

import com.garveno.backendlibrary.models.Rate

object RateParser {

    fun parse(rate: Rate2?): Rate {
        return Rate(
            amount = rate?.amount ?: 0.0,
            currencyCode = rate?.currencyCode,
            timeUnit = rate?.timeUnit?.let { TimeUnitParser.parse(it) }
        )
    }
}
