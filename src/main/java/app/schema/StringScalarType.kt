/*
 * Declares the String custom scalar, whose values map to the class kotlin.String.
 */
package app.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class StringScalarType() {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "String",
      className = "kotlin.String"
    )
  }
}
