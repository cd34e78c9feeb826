/*
 * Serializes the app's HouseSurface size bands into the GraphQL HouseSurface2 enum. Bands pair by
 * range, so TO_35_TO_75 becomes _35_TO_75, and any other value becomes UNKNOWN__.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.HouseSurface2
import com.garveno.backendlibrary.models.enums.HouseSurface

object HouseSurfaceParser {

  fun serialize(houseSurface: HouseSurface): HouseSurface2 {
    return when (houseSurface) {
      HouseSurface.LESS_35 -> HouseSurface2.LESS_35
      HouseSurface.TO_35_TO_75 -> HouseSurface2._35_TO_75
      HouseSurface.TO_75_TO_130 -> HouseSurface2._75_TO_130
      HouseSurface.TO_130_TO_250 -> HouseSurface2._130_TO_250
      HouseSurface.MORE_250 -> HouseSurface2.MORE_250
      else -> HouseSurface2.UNKNOWN__
    }
  }
}
