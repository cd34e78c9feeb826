/*
 * Serializes a nullable HousekeepingCategory to HousekeepingCategory2. The regular and occasional
 * categories map by name, while null or any other value yields UNKNOWN__.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.HousekeepingCategory2
import com.garveno.backendlibrary.models.enums.HousekeepingCategory

object HousekeepingCategoryParser {

  fun serialize(category: HousekeepingCategory?): HousekeepingCategory2 {
    return when (category) {
      HousekeepingCategory.HOUSEKEEPER_REGULAR -> HousekeepingCategory2.HOUSEKEEPER_REGULAR
      HousekeepingCategory.HOUSEKEEPER_OCCASIONAL -> HousekeepingCategory2.HOUSEKEEPER_OCCASIONAL
      else -> HousekeepingCategory2.UNKNOWN__
    }
  }
}
