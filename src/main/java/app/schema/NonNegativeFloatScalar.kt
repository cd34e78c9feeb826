package app.schema

import F3.x_2

public abstract class NonNegativeFloatScalar {
  public companion object {
    /**
     * Backed by kotlin.Float; no sign check happens in this declaration.
     */
    public val nonNegativeFloatScalar: x_2 = x_2("NonNegativeFloat",
        "kotlin.Float")
  }
}
