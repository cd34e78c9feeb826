/*
 * Provides the Apollo ObjectType descriptor for the GraphQL AuthMutation type, built once.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class AuthMutationType {
    companion object {
      val type: com.apollographql.apollo3.api.ObjectType =
          ObjectType.Builder("AuthMutation")
              
          .build()
    }
}
