/*
 * Declares the Date custom scalar, whose values map to the class org.joda.time.DateTime.
 */
package app.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class DateScalarType() {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Date",
      className = "org.joda.time.DateTime"
    )
  }
}
