/*
 * Names the GraphQL object type AuthAttemptResponse through a single static Apollo ObjectType
 * descriptor.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class AuthAttemptResponseType {
    companion object {
      val type: com.apollographql.apollo3.api.ObjectType =
          ObjectType.Builder("AuthAttemptResponse")
              
          .build()
    }
}
