/*
 * Registers the NonEmptyString custom scalar, mapped to kotlin.String on the client.
 */
package app.schema

import com.apollographql.apollo3.api.CustomScalarType

public abstract class NonEmptyStringScalar {
  public companion object {
    public val nonEmptyStringScalar: CustomScalarType = CustomScalarType("NonEmptyString",
        "kotlin.String")
  }
}
