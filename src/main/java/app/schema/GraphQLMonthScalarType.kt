/*
 * Declares the GraphQLMonth custom scalar, whose values map to the class kotlin.Int.
 */
package app.schema

import com.apollographql.apollo3.api.CustomScalarType

abstract class GraphQLMonthScalarType() {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "GraphQLMonth",
      className = "kotlin.Int"
    )
  }
}
