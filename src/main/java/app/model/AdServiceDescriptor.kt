/*
 * Publishes the Apollo object-type descriptor for the GraphQL type named AdService.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class AdServiceDescriptor {
  public companion object {
    public val descriptor: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("AdService").build()
  }
}
