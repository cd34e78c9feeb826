/*
 * Mirrors the schema enum LessonLevelEnum, and the companion type lists its three levels, with
 * UNKNOWN__ kept out of them.
 */
package app.model

enum class LessonLevel2(private val rawValue: String) {
    BEGINNER("BEGINNER"),
    INTERMEDIATE("INTERMEDIATE"),
    ADVANCED("ADVANCED"),
    UNKNOWN__("UNKNOWN__"); // Not listed in the schema type's values

    companion object {
        val type = com.apollographql.apollo3.api.EnumType("LessonLevelEnum", listOf("BEGINNER", "INTERMEDIATE", "ADVANCED"))

    }
}
