package app.schema

import F3.x_2

public abstract class NonNegativeIntScalar {
  public companion object {
    /**
     * Backed by kotlin.Int; negative values are not rejected by this declaration.
     */
    public val nonNegativeIntScalar: x_2 = x_2("NonNegativeInt",
        "kotlin.Int")
  }
}
