/*
 * Declares the URL custom scalar, whose values map to the class kotlin.Any.
 */
package app.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class UrlScalarType() {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "URL",
      className = "kotlin.Any"
    )
  }
}
