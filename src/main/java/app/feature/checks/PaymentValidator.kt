/*
 * Checks payment input with regular expressions: CVV, MM/YY expiry, IBAN shape, card brand and
 * whether an IBAN's country is supported. Each check is separate and looks only at format or
 * prefix, with no checksum.
 */
package app.feature.checks

import java.util.Locale
import org.joda.time.YearMonth

object PaymentValidator {

    private val cvvRegex = Regex("^[0-9]{3}$")
    /**
     * Month 01 to 12, a slash, then two year digits: 07/27 passes, while 7/27 and 13/27 fail.
     */
    private val expiryRegex = Regex("^(1[0-2]|0[1-9])\\/[0-9]{2}$")
    /**
     * Two letters, two digits, then 11 to 32 uppercase letters or digits, for 15 to 36 characters
     * in all; spaces or lowercase letters fail.
     */
    private val ibanRegex = Regex("^[A-Z]{2}[0-9]{2}[0-9A-Z]{11,32}$")

    private val supportedLocales = listOf(Locale.UK, Locale("fr", "CH"))

    fun isCvvValid(cvv: String) : Boolean {
        return cvvRegex.matches(cvv)
    }

    fun isExpiryValid(date: String) : Boolean {
        if (expiryRegex.matches(date)) {
            val month = date.substringBefore("/").toInt()
            // The year is read as 20YY, so 99 means 2099.
            val year = ("20" + date.substringAfter("/")).toInt()

            val ym = YearMonth(year, month)
            val now = YearMonth.now()
            // The card stays valid through its whole expiry month, because within that month now
            // equals ym.
            return !now.isAfter(ym)
        }
        return false
    }

    fun isIbanValid(iban: String) : Boolean {
        return ibanRegex.matches(iban)
    }

    fun detectCardBrand(creditCard: String) : CardBrand? {
        // Only spaces are removed, so a number with dashes matches neither brand.
        val cleanCc = creditCard.replace(" ","")

        if (CardBrand.VISA.fullRegex.matches(cleanCc)) {
            return CardBrand.VISA
        }
        else if (CardBrand.MASTERCARD.fullRegex.matches(cleanCc)) {
            return CardBrand.MASTERCARD
        }

        return null
    }

    fun isSupportedIban(iban: String) : Boolean {
        for(localeTest in supportedLocales) {
            if (matchesCountry(iban, localeTest)) {
                return true
            }
        }

        return false
    }

    fun matchesCountry(iban:String, country: Locale) : Boolean {
        // substring throws for a string shorter than two characters. The prefix is compared with
        // the locale's country, GB for Locale.UK and CH for fr-CH.
        return iban.substring(0, 2) == country.country
    }

    /**
     * fullRegex accepts Visa as 13 or 16 digits starting with 4, and Mastercard as 16 digits
     * starting with 51 to 55.
     */
    enum class CardBrand(private val typeName: String, private val partialRegex: Regex, val fullRegex: Regex) {
        VISA("VISA",
            Regex("^4[0-9]{5,15}$"),
            Regex("^4[0-9]{12}(?:[0-9]{3})?$")
        ),
        MASTERCARD("MASTERCARD",
            Regex("^5[1-5][0-9]{4,14}$"),
            Regex("^5[1-5][0-9]{14}$")
        );
    }
}
