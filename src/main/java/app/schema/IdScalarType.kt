/*
 * Declares the ID custom scalar, whose values map to the class kotlin.String.
 */
package app.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class IdScalarType() {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "ID",
      className = "kotlin.String"
    )
  }
}
