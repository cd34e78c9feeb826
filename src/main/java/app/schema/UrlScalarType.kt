package app.schema

import com.apollographql.apollo3.api.ScalarType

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
