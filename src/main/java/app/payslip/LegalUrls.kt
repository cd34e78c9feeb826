/*
 * Chooses between a French and an international PDF for the privacy policy and the terms, based
 * only on the locale's language.
 */
package app.payslip

import java.util.Locale

object LegalUrls {
    fun getPrivacyPolicyUrl(locale: Locale): String {
        // Country is ignored, so fr_FR and fr_CA both get the French file, and every other
        // language gets the English one.
        return if (locale.language == Locale.FRENCH.language) {
            "https://s3.eu-west-1.amazonaws.com/static.company.example/legal/WP/FR/privacy-policy-fr.pdf"
        } else {
            "https://s3.eu-west-1.amazonaws.com/static.company.example/legal/WP/INT/privacy-policy-en.pdf"
        }
    }

    fun getTermsUrl(locale: Locale): String {
        return if (locale.language == Locale.FRENCH.language) {
            "https://s3.eu-west-1.amazonaws.com/static.company.example/legal/WP/FR/general-terms-and-conditions-fr.pdf"
        } else {
            "https://s3.eu-west-1.amazonaws.com/static.company.example/legal/WP/INT/general-terms-and-conditions-en.pdf"
        }
    }
}
