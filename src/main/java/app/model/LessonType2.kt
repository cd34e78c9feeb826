/*
 * Mirrors the schema's LessonTypeEnum as a Kotlin enum whose raw values equal the constant names.
 * The companion type describes the schema side with its name and known values, and UNKNOWN__ is
 * the only constant absent from it.
 */
package app.model

enum class LessonType2(private val rawValue: String) {
    ENGLISH("ENGLISH"),
    FRENCH("FRENCH"),
    GUITAR("GUITAR"),
    PIANO("PIANO"),
    ARABIC("ARABIC"),
    SPANISH("SPANISH"),
    ITALIAN("ITALIAN"),
    GERMAN("GERMAN"),
    RUSSIAN("RUSSIAN"),
    CHINESE("CHINESE"),
    PORTUGUESE("PORTUGUESE"),
    ECONOMIC("ECONOMIC"),
    PHYSICS("PHYSICS"),
    CHEMISTRY("CHEMISTRY"),
    BIOLOGY("BIOLOGY"),
    HISTORY("HISTORY"),
    GEOGRAPHY("GEOGRAPHY"),
    MATHEMATICS("MATHEMATICS"),
    PHILOSOPHY("PHILOSOPHY"),
    COMPUTER("COMPUTER"),
    DUTCH("DUTCH"),
    HOMEWORK("HOMEWORK"),
    KOREAN("KOREAN"),
    FINISH("FINISH"),
    DANISH("DANISH"),
    SWEDISH("SWEDISH"),
    POLISH("POLISH"),
    LITHUANIAN("LITHUANIAN"),
    NORWEGIAN("NORWEGIAN"),
    /**
     * UNKNOWN__ is the last constant, and it is the only one not in the companion list.
     */
    UNKNOWN__("UNKNOWN__"); // Not listed in the schema type's values

    companion object {
        /**
         * The list holds the same 29 names as the constants above, in the same order, minus
         * UNKNOWN__; adding a constant does not update this list, so both need editing together.
         */
        val type = com.apollographql.apollo3.api.EnumType("LessonTypeEnum", listOf("ENGLISH", "FRENCH", "GUITAR", "PIANO", "ARABIC", "SPANISH", "ITALIAN", "GERMAN", "RUSSIAN", "CHINESE", "PORTUGUESE", "ECONOMIC", "PHYSICS", "CHEMISTRY", "BIOLOGY", "HISTORY", "GEOGRAPHY", "MATHEMATICS", "PHILOSOPHY", "COMPUTER", "DUTCH", "HOMEWORK", "KOREAN", "FINISH", "DANISH", "SWEDISH", "POLISH", "LITHUANIAN", "NORWEGIAN"))

    }
}
