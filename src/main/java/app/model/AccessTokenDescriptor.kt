/*
 * Publishes the Apollo object-type descriptor for the GraphQL type named AccessToken, through the
 * companion.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

public abstract class AccessTokenDescriptor {
  public companion object {
    public val descriptor: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("AccessToken").build()
  }
}
