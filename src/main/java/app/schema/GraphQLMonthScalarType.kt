package app.schema

import com.apollographql.apollo3.api.ScalarType

abstract class GraphQLMonthScalarType() {
  companion object {
    /**
     * Month values travel as kotlin.Int rather than as a date type.
     */
    val type: ScalarType = ScalarType(
      name = "GraphQLMonth",
      kotlinType = "kotlin.Int"
    )
  }
}
