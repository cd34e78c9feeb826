package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.GardenType

object GardenTypeParser {
    /**
     * Only the four listed garden types keep their name. Any other constant, including an unknown
     * one, is sent as UNKNOWN__.
     */
    fun serialize(gardenType: GardenType): com.garveno.backendlibrary.models.enums.GardenType {
        return when (gardenType) {
            GardenType.NONE -> com.garveno.backendlibrary.models.enums.GardenType.NONE
            GardenType.SMALL -> com.garveno.backendlibrary.models.enums.GardenType.SMALL
            GardenType.BIG -> com.garveno.backendlibrary.models.enums.GardenType.BIG
            GardenType.PARK_PROXIMITY -> com.garveno.backendlibrary.models.enums.GardenType.PARK_PROXIMITY
            else -> com.garveno.backendlibrary.models.enums.GardenType.UNKNOWN__
        }
    }
}
