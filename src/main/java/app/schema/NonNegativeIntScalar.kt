package app.schema

import com.apollographql.apollo3.api.CustomScalarType

public abstract class NonNegativeIntScalar {
  public companion object {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val companion = this
    /**
     * Backed by kotlin.Int; negative values are not rejected by this declaration.
     */
    public val nonNegativeIntScalar: CustomScalarType = CustomScalarType("NonNegativeInt",
        "kotlin.Int")
  }
}
