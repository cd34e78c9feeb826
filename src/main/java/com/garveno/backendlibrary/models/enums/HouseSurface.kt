/*
 * Splits house surface into five ordered ranges, plus UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class HouseSurface {
    LESS_35, TO_35_TO_75, TO_75_TO_130, TO_130_TO_250, MORE_250, UNKNOWN
}
