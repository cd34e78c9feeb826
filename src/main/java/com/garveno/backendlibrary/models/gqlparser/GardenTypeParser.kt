/*
 * Serializes the app's GardenType into GardenType2; this object has no parse direction.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.GardenType

object GardenTypeParser {
    fun serialize(gardenType: GardenType): app.model.GardenType2 {
        // The else branch sends every GardenType constant other than these four to UNKNOWN__.
        return when (gardenType) {
            GardenType.NONE -> app.model.GardenType2.NONE
            GardenType.SMALL -> app.model.GardenType2.SMALL
            GardenType.BIG -> app.model.GardenType2.BIG
            GardenType.PARK_PROXIMITY -> app.model.GardenType2.PARK_PROXIMITY
            else -> app.model.GardenType2.UNKNOWN__
        }
    }
}
