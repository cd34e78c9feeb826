/*
 * Converts lesson subjects between LessonType2 and LessonType, one at a time through the private
 * parse and the public serialize, and in bulk through the list overloads. Both when blocks list
 * the same 23 subjects in the same order, so each listed value round-trips. Null,
 * LessonType.UNKNOWN and any unlisted constant fall to the else branches.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.LessonType
import app.model.LessonType2

internal object LessonTypeParser {
    /**
     * Private, so only the list overload below calls it; null and any LessonType2 constant outside
     * the 23 listed, such as UNKNOWN__, return LessonType.UNKNOWN.
     */
    private fun parse(type: LessonType2?) : LessonType =
        when (type) {
            // A subject added to both enums needs a branch here and in serialize; without one it
            // maps to UNKNOWN or UNKNOWN__ with no error.
            LessonType2.ENGLISH -> LessonType.ENGLISH
            LessonType2.FRENCH -> LessonType.FRENCH
            LessonType2.GUITAR -> LessonType.GUITAR
            LessonType2.PIANO -> LessonType.PIANO
            LessonType2.ARABIC -> LessonType.ARABIC
            LessonType2.SPANISH -> LessonType.SPANISH
            LessonType2.ITALIAN -> LessonType.ITALIAN
            LessonType2.GERMAN -> LessonType.GERMAN
            LessonType2.RUSSIAN -> LessonType.RUSSIAN
            LessonType2.CHINESE -> LessonType.CHINESE
            LessonType2.PORTUGUESE -> LessonType.PORTUGUESE
            LessonType2.ECONOMIC -> LessonType.ECONOMIC
            LessonType2.PHYSICS -> LessonType.PHYSICS
            LessonType2.CHEMISTRY -> LessonType.CHEMISTRY
            LessonType2.BIOLOGY -> LessonType.BIOLOGY
            LessonType2.HISTORY -> LessonType.HISTORY
            LessonType2.GEOGRAPHY -> LessonType.GEOGRAPHY
            LessonType2.MATHEMATICS -> LessonType.MATHEMATICS
            LessonType2.PHILOSOPHY -> LessonType.PHILOSOPHY
            LessonType2.COMPUTER -> LessonType.COMPUTER
            LessonType2.DUTCH -> LessonType.DUTCH
            LessonType2.HOMEWORK -> LessonType.HOMEWORK
            LessonType2.KOREAN -> LessonType.KOREAN
            else -> LessonType.UNKNOWN
        }

    /**
     * Public and accepting null; null or LessonType.UNKNOWN returns UNKNOWN__, while
     * serialize(LessonType.KOREAN) returns LessonType2.KOREAN.
     */
    fun serialize(type: LessonType?) : LessonType2 =
        when (type) {
            LessonType.ENGLISH -> LessonType2.ENGLISH
            LessonType.FRENCH -> LessonType2.FRENCH
            LessonType.GUITAR -> LessonType2.GUITAR
            LessonType.PIANO -> LessonType2.PIANO
            LessonType.ARABIC -> LessonType2.ARABIC
            LessonType.SPANISH -> LessonType2.SPANISH
            LessonType.ITALIAN -> LessonType2.ITALIAN
            LessonType.GERMAN -> LessonType2.GERMAN
            LessonType.RUSSIAN -> LessonType2.RUSSIAN
            LessonType.CHINESE -> LessonType2.CHINESE
            LessonType.PORTUGUESE -> LessonType2.PORTUGUESE
            LessonType.ECONOMIC -> LessonType2.ECONOMIC
            LessonType.PHYSICS -> LessonType2.PHYSICS
            LessonType.CHEMISTRY -> LessonType2.CHEMISTRY
            LessonType.BIOLOGY -> LessonType2.BIOLOGY
            LessonType.HISTORY -> LessonType2.HISTORY
            LessonType.GEOGRAPHY -> LessonType2.GEOGRAPHY
            LessonType.MATHEMATICS -> LessonType2.MATHEMATICS
            LessonType.PHILOSOPHY -> LessonType2.PHILOSOPHY
            LessonType.COMPUTER -> LessonType2.COMPUTER
            LessonType.DUTCH -> LessonType2.DUTCH
            LessonType.HOMEWORK -> LessonType2.HOMEWORK
            LessonType.KOREAN -> LessonType2.KOREAN
            else -> LessonType2.UNKNOWN__
        }

    /**
     * Declared nullable but never returns null: a null list becomes emptyList(), so callers cannot
     * tell an absent list from an empty one; [PIANO, UNKNOWN__] maps to [PIANO, UNKNOWN].
     */
    fun parse(type: List<LessonType2>?): List<LessonType>? = type?.map { parse(type = it) } ?: emptyList()

    /**
     * Same null handling as the parse list overload; each element goes through serialize, so a
     * list holding UNKNOWN yields UNKNOWN__ in that position.
     */
    fun serialize(types: List<LessonType>?): List<LessonType2>? = types?.map { serialize(type = it) } ?: emptyList()
}
