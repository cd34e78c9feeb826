/*
 * Holds the Apollo object type descriptor for the "ActivationQuery" schema type, built once.
 */
package app.schema

import com.apollographql.apollo3.api.ObjectType

public abstract class ActivationQueryType {
  public companion object {
    public val activationQueryType: ObjectType =
        ObjectType.Builder("ActivationQuery").build()
  }
}
