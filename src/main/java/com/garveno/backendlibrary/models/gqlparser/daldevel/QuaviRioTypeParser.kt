package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.QuaviRioTypeEnum
import com.garveno.backendlibrary.models.daldevel.QuaviRioType

object QuaviRioTypeParser {
  /**
   * Null and any unlisted value, such as UNKNOWN__, become UNKNOWN.
   */
  fun parse(quaviRioType: QuaviRioTypeEnum?): QuaviRioType {
    return when (quaviRioType) {
      QuaviRioTypeEnum.SINGLE -> QuaviRioType.SINGLE
      QuaviRioTypeEnum.RECURRING -> QuaviRioType.RECURRING
      else -> QuaviRioType.UNKNOWN
    }
  }

  /**
   * The when covers every QuaviRioType case, so adding a case breaks compilation until it is
   * mapped here. UNKNOWN goes back out as UNKNOWN__.
   */
  fun serialize(quaviRio: QuaviRioType): QuaviRioTypeEnum {
    return when (quaviRio) {
      QuaviRioType.RECURRING -> QuaviRioTypeEnum.RECURRING
      QuaviRioType.SINGLE -> QuaviRioTypeEnum.SINGLE
      QuaviRioType.UNKNOWN -> QuaviRioTypeEnum.UNKNOWN__
    }
  }
}
