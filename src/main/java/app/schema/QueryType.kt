/*
 * Supplies the Apollo ObjectType descriptor for the GraphQL type named Query.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class QueryType {
    companion object {
      val type: com.apollographql.apollo3.api.ObjectType =
          ObjectType.Builder("Query")
              
          .build()
    }
}
