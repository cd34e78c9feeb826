/*
 * Lists the seven weekdays in order, so ordinal 0 is MONDAY, followed by UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class Day {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY, UNKNOWN
}
