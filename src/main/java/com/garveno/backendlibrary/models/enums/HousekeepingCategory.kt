/*
 * Separates regular housekeeping from occasional housekeeping, plus UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class HousekeepingCategory {
    HOUSEKEEPER_REGULAR, HOUSEKEEPER_OCCASIONAL, UNKNOWN
}
