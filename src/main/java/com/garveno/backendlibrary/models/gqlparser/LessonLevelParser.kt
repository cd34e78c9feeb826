/*
 * Converts lesson levels both ways between LessonLevel2 and LessonLevel, with unknown values on
 * each side mapped to the other side's unknown constant.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.LessonLevel
import app.model.LessonLevel2

internal object LessonLevelParser {
    /**
     * The return type is inferred as LessonLevel; null or any unlisted constant, such as
     * UNKNOWN__, returns LessonLevel.UNKNOWN.
     */
    fun parse(level: LessonLevel2?) =
       when (level) {
           LessonLevel2.BEGINNER -> LessonLevel.BEGINNER
           LessonLevel2.INTERMEDIATE -> LessonLevel.INTERMEDIATE
           LessonLevel2.ADVANCED -> LessonLevel.ADVANCED
           else -> LessonLevel.UNKNOWN
       }

    /**
     * For the three listed levels parse(serialize(x)) returns x; LessonLevel.UNKNOWN serializes to
     * UNKNOWN__, which parse turns back into UNKNOWN.
     */
    fun serialize(level:LessonLevel) : LessonLevel2 =
        when (level) {
            LessonLevel.BEGINNER  -> LessonLevel2.BEGINNER
            LessonLevel.INTERMEDIATE  -> LessonLevel2.INTERMEDIATE
            LessonLevel.ADVANCED  -> LessonLevel2.ADVANCED
            else -> LessonLevel2.UNKNOWN__
        }
}
