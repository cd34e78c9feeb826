/*
 * Declares the Int custom scalar, whose values map to the class kotlin.Int.
 */
package app.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class IntScalarType() {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Int",
      className = "kotlin.Int"
    )
  }
}
