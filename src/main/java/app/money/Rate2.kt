package app.money

import F3.C_2
import app.model.TimeUnit2

data class Rate2(val amount: Double, val currencyCode: String?, val timeUnit: TimeUnit2?): C_2.a_2 {
    /**
     * Overrides the data-class default so output reads Rate rather than Rate2.
     */
    override fun toString() = "Rate(amount=$amount, currencyCode=$currencyCode, timeUnit=$timeUnit)"
}
