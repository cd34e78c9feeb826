/*
 * Chooses the best locale for a country code from a list.
 */
package app.locale

import com.garveno.backendlibrary.models.Locale

object LocaleMatcher {

    private fun findLocaleByCountry(
        n: String,
        list: List<Locale>,
    ): Locale? =
        list.firstOrNull { n == it.country }

    /**
     * Example: with device language de and countryCode AT, this picks isoCode de_AT, else en_AT,
     * else the first entry whose country is AT. If no entry has country AT, the result is null
     * before the isoCode checks run.
     */
    fun resolveLocale(countryCode: String, locales: List<Locale>): Locale? {
        val zeroVal = findLocaleByCountry(countryCode, locales) ?: return null
        val localeLanguageCountry = "${java.util.Locale.getDefault().language}_${countryCode}"
        val useLocalLocale = locales.firstOrNull { it.isoCode == localeLanguageCountry }
        if (useLocalLocale == null) {
            val localeEnglishCountry = "en_${countryCode}"
            val useEnglishLocale = locales.firstOrNull { it.isoCode == localeEnglishCountry }

            return if (useEnglishLocale != null) {
                useEnglishLocale
            } else {
                zeroVal
            }
        }
        return useLocalLocale
    }
}
