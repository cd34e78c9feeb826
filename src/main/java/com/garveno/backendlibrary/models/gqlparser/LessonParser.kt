/*
 * Produces one Lesson per input lesson, each built from LessonCategoryParser and LessonLevelParser
 * called with null, so every Lesson has category "" and level UNKNOWN.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.Lesson
import fragments.GraphqlSitterAdQuery

internal object LessonParser {

    private fun parse(lesson: GraphqlSitterAdQuery.Lesson?) =
        com.garveno.backendlibrary.models.Lesson(
            category = LessonCategoryParser.parse(category = null),
            level = LessonLevelParser.parse(level = null)
        )

    /**
     * A null list returns an empty list; a list of two lessons returns two Lesson values.
     */
    fun parse(lessons: List<GraphqlSitterAdQuery.Lesson>?): List<com.garveno.backendlibrary.models.Lesson> =
        lessons?.map { parse(lesson = null) } ?: emptyList()
}
