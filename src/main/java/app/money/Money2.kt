package app.money

import F3.C_2

/**
 * Overrides the data-class default so output reads Money rather than Money2.
 */
data class Money2(val amount: Double, val currencyCode: String?): C_2.a_2 {
    override fun toString() = "Money(amount=$amount, currencyCode=$currencyCode)"
}
