package app.schema

import com.apollographql.apollo3.api.ScalarType

abstract class UuidScalarType() {
  companion object {
    /**
     * UUID values map to kotlin.Any, so callers must check their type.
     */
    val type: ScalarType = ScalarType(
      name = "UUID",
      kotlinType = "kotlin.Any"
    )
  }
}
