package app.schema

import com.apollographql.apollo3.api.ScalarType

abstract class IntScalarType() {
  companion object {
    /**
     * Schema scalar "Int" maps straight onto kotlin.Int values.
     */
    val type: ScalarType = ScalarType(
      name = "Int",
      kotlinType = "kotlin.Int"
    )
  }
}
