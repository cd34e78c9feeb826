/*
 * Ranks language skill from BEGINNER to BILINGUAL, followed by UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class LanguageLevel {
    BEGINNER, INTERMEDIATE, FLUENTLY, BILINGUAL, UNKNOWN
}
