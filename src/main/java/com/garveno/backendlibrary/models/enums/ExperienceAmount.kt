/*
 * Orders amounts of experience from NONE through each single year to MORE_THAN_TEN_YEARS, then
 * UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class ExperienceAmount {
    NONE, LESS_THAN_ONE_YEAR, ONE_YEAR, TWO_YEARS, THREE_YEARS, FOUR_YEARS, FIVE_YEARS, SIX_YEARS, SEVEN_YEARS, HEIGHT_YEARS, NINE_YEARS, TEN_YEARS, MORE_THAN_TEN_YEARS, UNKNOWN
}
