package app.schema

import com.apollographql.apollo3.api.ScalarType

abstract class StringScalarType() {
  companion object {
    /**
     * Schema scalar "String" maps straight onto kotlin.String values.
     */
    val type: ScalarType = ScalarType(
      name = "String",
      kotlinType = "kotlin.String"
    )
  }
}
