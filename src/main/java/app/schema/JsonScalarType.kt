package app.schema

import com.apollographql.apollo3.api.ScalarType

abstract class JsonScalarType() {
  companion object {
    /**
     * JSON values map to kotlin.Any; their shape is not typed here.
     */
    val type: ScalarType = ScalarType(
      name = "JSON",
      kotlinType = "kotlin.Any"
    )
  }
}
