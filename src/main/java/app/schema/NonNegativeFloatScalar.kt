/*
 * Registers the NonNegativeFloat custom scalar, mapped to kotlin.Float on the client.
 */
package app.schema

import com.apollographql.apollo3.api.CustomScalarType

public abstract class NonNegativeFloatScalar {
  public companion object {
    public val nonNegativeFloatScalar: CustomScalarType = CustomScalarType("NonNegativeFloat",
        "kotlin.Float")
  }
}
