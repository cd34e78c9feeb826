/*
 * Holds the Apollo object type descriptor for the "MeMutation" schema type.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class MeMutationType {
  public companion object {
    public val meMutationType: ObjectType = ObjectType.Builder("MeMutation").build()
  }
}
