/*
 * Declares the UUID custom scalar, whose values map to the class kotlin.Any.
 */
package app.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class UuidScalarType() {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "UUID",
      className = "kotlin.Any"
    )
  }
}
