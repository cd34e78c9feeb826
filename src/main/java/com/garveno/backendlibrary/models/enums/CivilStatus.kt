/*
 * Records civil status as SINGLE or MARRIED, with UNKNOWN as a third value.
 */
package com.garveno.backendlibrary.models.enums

enum class CivilStatus {
    SINGLE, MARRIED, UNKNOWN
}
