/*
 * Declares the static Apollo ObjectType descriptor for the GraphQL PerPlatformLink object type.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

abstract class PerPlatformLinkType {
    companion object {
      val type: com.apollographql.apollo3.api.ObjectType =
          ObjectType.Builder("PerPlatformLink")
              
          .build()
    }
}
