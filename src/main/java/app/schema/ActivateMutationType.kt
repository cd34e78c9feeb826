/*
 * Holds the Apollo object type descriptor for the "ActivateMutation" schema type, built once.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class ActivateMutationType {
  public companion object {
    public val activateMutationType: ObjectType =
        ObjectType.Builder("ActivateMutation").build()
  }
}
