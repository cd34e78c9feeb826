/*
 * Named time slot constants, with UNKNOWN the last of twelve members.
 */
package com.garveno.backendlibrary.models.enums

enum class TimeSlotEnum {
    FROM_6_TO_8, FROM_8_TO_12, FROM_12_TO_14, FROM_14_TO_16, FROM_16_TO_20, FROM_20_TO_24, FROM_24_TO_6, FROM_8_TO_10, FROM_10_TO_12, FROM_16_TO_18, FROM_18_TO_20, UNKNOWN
}
