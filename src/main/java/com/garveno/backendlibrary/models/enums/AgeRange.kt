/*
 * Splits a child's age into three ranges, plus UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class AgeRange {
    YOUNGER_THAN_3_YEARS_OLD, BETWEEN_3_AND_6_YEARS_OLD, OLDER_THAN_6_YEARS_OLD, UNKNOWN
}
