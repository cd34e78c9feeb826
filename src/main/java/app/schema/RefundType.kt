/*
 * Keeps a static Apollo ObjectType descriptor for the GraphQL Refund object type.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class RefundType {
    companion object {
      val type: com.apollographql.apollo3.api.ObjectType =
          ObjectType.Builder("Refund")
              
          .build()
    }
}
