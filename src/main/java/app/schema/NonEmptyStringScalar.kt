package app.schema

import F3.x_2

public abstract class NonEmptyStringScalar {
  public companion object {
    /**
     * Maps to plain kotlin.String; nothing in this declaration checks for emptiness.
     */
    public val nonEmptyStringScalar: x_2 = x_2("NonEmptyString",
        "kotlin.String")
  }
}
