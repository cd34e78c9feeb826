/*
 * Mirrors the schema enum KnownApplicantsEnum, and the companion type lists the three TYPE_ values
 * while UNKNOWN__ stays outside that list.
 */
package app.model

enum class KnownApplicantsType(private val rawValue: String) {
    TYPE_KNOWN("TYPE_KNOWN"),
    TYPE_FAVORITE("TYPE_FAVORITE"),
    TYPE_BOTH("TYPE_BOTH"),
    UNKNOWN__("UNKNOWN__"); // Not listed in the schema type's values

    companion object {
        val type = com.apollographql.apollo3.api.EnumType("KnownApplicantsEnum", listOf("TYPE_KNOWN", "TYPE_FAVORITE", "TYPE_BOTH"))

    }
}
