package app.schema

import sdk.ScalarType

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
