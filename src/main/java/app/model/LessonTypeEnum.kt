package app.model

/**
 * The lesson type enum under the name the generated student-ad input uses.
 */
typealias LessonTypeEnum = LessonType2
