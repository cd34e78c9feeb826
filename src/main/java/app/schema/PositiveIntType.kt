/*
 * Registers the GraphQL custom scalar PositiveInt, which Apollo maps to kotlin.Int.
 */
package app.schema

abstract class PositiveIntType {
    companion object {
      val type: com.apollographql.apollo3.api.CustomScalarType =
          com.apollographql.apollo3.api.CustomScalarType("PositiveInt","kotlin.Int")
    }
}
