/*
 * Exposes a static Apollo ObjectType descriptor that names the GraphQL EphemeralToken type.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class EphemeralTokenType {
    companion object {
      val type: com.apollographql.apollo3.api.ObjectType =
          ObjectType.Builder("EphemeralToken")
              
          .build()
    }
}
