/*
 * Formats Money amounts held in minor units as currency strings with exactly two decimals. A null
 * Money gives an empty string; otherwise the amount, or its negation, goes to formatCurrency.
 */
package app.feature.checks

import com.garveno.backendlibrary.models.Money
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object MoneyFormatter {

    private fun formatCurrency(amount: Double, code: String, deviceLocale: Locale): String {
        // The default locale sets separators and symbol placement; deviceLocale only picks the
        // currency when code is empty.
        val format = NumberFormat.getCurrencyInstance()
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2

        if (code.isEmpty()) {
            format.setCurrency(Currency.getInstance(deviceLocale))
        } else {
            // Currency.getInstance throws IllegalArgumentException for a code that is not ISO
            // 4217.
            format.setCurrency(Currency.getInstance(code))
        }

        // For example, 1999 with code EUR becomes 19.99, shown as euros.
        val value = amount / 100
        val formattedAmount = format.format(value)
        return formattedAmount
    }

    fun formatMoney(money: Money?, locale: Locale): String {
        if (money != null) {
            return formatCurrency(money.amount.toDouble(), money.currencyCode, locale)
        }
        return ""
    }

    fun formatNegativeMoney(money: Money?, locale: Locale): String {
        if (money != null) {
            return formatCurrency((money.amount * -1).toDouble(), money.currencyCode, locale)
        }
        return ""
    }
}
