/*
 * Special availability kinds; UNKNOWN and UNKNOWN__ are distinct, unequal constants.
 */
package com.garveno.backendlibrary.models.enums

enum class SpecialAvailability {
    EMERGENCY, HOLIDAY, NIGHT, END_OF_YEAR, BACK_TO_SCHOOL, BANK_DAY, UNKNOWN, UNKNOWN__
}
