/*
 * Converts settings-query languages to Language models by id and name, one per entry and in the
 * same order, and returns an empty list for null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.Language
import app.externalservice.query.GetSettingsQuery

internal object LanguageParser {
    private fun parse(lang: GetSettingsQuery.Language2) = Language(lang.id, lang.name)
    fun parse(langs: List<GetSettingsQuery.Language2>?): List<Language> =
        langs?.map { parse(it) } ?: emptyList()
}
