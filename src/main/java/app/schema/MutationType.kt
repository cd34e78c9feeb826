/*
 * Holds the Apollo object type descriptor for the "Mutation" schema type.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class MutationType {
  public companion object {
    public val mutationType: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
