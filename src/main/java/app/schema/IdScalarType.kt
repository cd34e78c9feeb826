package app.schema

import com.apollographql.apollo3.api.ScalarType

abstract class IdScalarType() {
  companion object {
    /**
     * Schema scalar "ID" is carried in Kotlin as a plain String.
     */
    val type: ScalarType = ScalarType(
      name = "ID",
      kotlinType = "kotlin.String"
    )
  }
}
