package app.schema

import com.apollographql.apollo3.api.ScalarType

abstract class DateScalarType() {
  companion object {
    /**
     * Schema "Date" values map to Joda DateTime, not java.time types.
     */
    val type: ScalarType = ScalarType(
      name = "Date",
      kotlinType = "org.joda.time.DateTime"
    )
  }
}
