package app.model

/**
 * The lesson type enum under the name the generated student-ad update input uses.
 */
typealias LessonType = LessonType2
