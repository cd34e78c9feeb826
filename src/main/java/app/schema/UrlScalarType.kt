package app.schema

import sdk.ScalarType

abstract class UrlScalarType() {
  companion object {
    /**
     * URL values map to kotlin.Any, so callers must check their type.
     */
    val type: ScalarType = ScalarType(
      name = "URL",
      kotlinType = "kotlin.Any"
    )
  }
}
