/*
 * Holds the Apollo object type descriptor for the "MeQuery" schema type.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class MeQueryType {
  public companion object {
    public val meQueryType: ObjectType = ObjectType.Builder("MeQuery").build()
  }
}
