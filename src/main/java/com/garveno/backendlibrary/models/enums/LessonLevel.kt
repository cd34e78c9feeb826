/*
 * Deprecated: ranks lesson levels from BEGINNER to ADVANCED, then UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

@Deprecated("")
enum class LessonLevel {
    BEGINNER, INTERMEDIATE, ADVANCED, UNKNOWN
}
