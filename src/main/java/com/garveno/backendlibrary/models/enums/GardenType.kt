/*
 * Classifies garden size or nearness to a park, plus UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class GardenType {
    NONE, SMALL, BIG, PARK_PROXIMITY, UNKNOWN
}
