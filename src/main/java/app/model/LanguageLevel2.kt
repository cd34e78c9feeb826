/*
 * Mirrors the schema's LanguageLevelEnum, and the companion type lists the four levels in
 * declaration order, leaving out the UNKNOWN__ fallback.
 */
package app.model

enum class LanguageLevel2(private val rawValue: String) {
    BEGINNER("BEGINNER"),
    INTERMEDIATE("INTERMEDIATE"),
    FLUENTLY("FLUENTLY"),
    BILINGUAL("BILINGUAL"),
    UNKNOWN__("UNKNOWN__"); // Not listed in the schema type's values

    companion object {
        val type = com.apollographql.apollo3.api.EnumType("LanguageLevelEnum", listOf("BEGINNER", "INTERMEDIATE", "FLUENTLY", "BILINGUAL"))

    }
}
