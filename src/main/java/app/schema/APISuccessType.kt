/*
 * Holds the Apollo object type descriptor for the "APISuccess" schema type.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class APISuccessType {
  public companion object {
    public val apiSuccessType: ObjectType = ObjectType.Builder("APISuccess").build()
  }
}
