/*
 * Records a home as a FLAT or a HOUSE, with UNKNOWN as a third value.
 */
package com.garveno.backendlibrary.models.enums

enum class HouseType {
    FLAT, HOUSE, UNKNOWN
}
