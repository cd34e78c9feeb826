/*
 * Declares the JSON custom scalar, whose values map to the class kotlin.Any.
 */
package app.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class JsonScalarType() {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "JSON",
      className = "kotlin.Any"
    )
  }
}
