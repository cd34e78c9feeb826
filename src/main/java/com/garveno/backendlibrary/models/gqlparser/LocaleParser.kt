/*
 * Converts settings-query locale entries into Locale models, one per entry in order, and returns
 * an empty list for null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.Locale
import app.externalservice.query.GetSettingsQuery

internal object LocaleParser {
    /**
     * The source name field fills code, while id, country and language carry over under the same
     * names.
     */
    private fun parse(locale: GetSettingsQuery.Locale2) =
        Locale(
            id = locale.id,
            code = locale.name,
            country = locale.country,
            language = locale.language
        )

    fun parse(locales: List<GetSettingsQuery.Locale2>?): List<Locale> = locales?.map { parse(it) } ?: emptyList()
}
