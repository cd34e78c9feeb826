/*
 * Maps a nullable LanguageLevel2 to LanguageLevel in one direction only; null and any constant
 * other than the four listed yield LanguageLevel.UNKNOWN, so parse(null) returns UNKNOWN.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.LanguageLevel
import app.model.LanguageLevel2

internal object LanguageLevelParser {
    fun parse(level: LanguageLevel2?) : LanguageLevel =
        when (level) {
            LanguageLevel2.BEGINNER -> LanguageLevel.BEGINNER
            LanguageLevel2.INTERMEDIATE -> LanguageLevel.INTERMEDIATE
            LanguageLevel2.FLUENTLY -> LanguageLevel.FLUENTLY
            LanguageLevel2.BILINGUAL -> LanguageLevel.BILINGUAL
            else -> LanguageLevel.UNKNOWN
        }
}
