/*
 * Serializes HouseType to the GraphQL HouseType2: HOUSE and FLAT map by name, and any other value
 * becomes UNKNOWN__.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.HouseType2
import com.garveno.backendlibrary.models.enums.HouseType

object HouseTypeParser {

  fun serialize(houseType: HouseType): HouseType2 {
    return when (houseType) {
      HouseType.HOUSE -> HouseType2.HOUSE
      HouseType.FLAT -> HouseType2.FLAT
      else -> HouseType2.UNKNOWN__
    }
  }
}
