/*
 * Splits elderly care into two categories, plus UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class ElderlycareCategory {
    SPECIAL_NEEDS, SENIOR, UNKNOWN
}
