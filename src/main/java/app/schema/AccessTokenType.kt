/*
 * Holds the Apollo object type descriptor for the "AccessToken" schema type.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class AccessTokenType {
  public companion object {
    public val accessTokenType: ObjectType = ObjectType.Builder("AccessToken").build()
  }
}
