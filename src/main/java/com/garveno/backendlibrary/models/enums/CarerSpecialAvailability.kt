/*
 * Lists special availability slots for a carer, plus UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class CarerSpecialAvailability {
    NIGHT, END_OF_YEAR, UNKNOWN
}
