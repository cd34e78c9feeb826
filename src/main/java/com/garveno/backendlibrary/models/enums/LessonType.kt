/*
 * Enumerates lesson subjects. Each subject constant carries its own name in lowercase as value.
 */
package com.garveno.backendlibrary.models.enums

/**
 * value is stored apart from name, so renaming a constant leaves value unchanged.
 */
enum class LessonType(val value: String) {
    ENGLISH("english"), FRENCH("french"), GUITAR("guitar"), PIANO("piano"), ARABIC("arabic"), SPANISH("spanish"),
    ITALIAN("italian"), GERMAN("german"), RUSSIAN("russian"), CHINESE("chinese"), PORTUGUESE("portuguese"), ECONOMIC("economic"),
    PHYSICS("physics"), CHEMISTRY("chemistry"), BIOLOGY("biology"), HISTORY("history"), GEOGRAPHY("geography"),
    MATHEMATICS("mathematics"), PHILOSOPHY("philosophy"), COMPUTER("computer"), DUTCH("dutch"), HOMEWORK("homework"), KOREAN("korean"), UNKNOWN("")
}
