package app.model

public abstract class BooleanDescriptor {
  public companion object {
    /**
     * Pairs the name Boolean with kotlin.Boolean; built once in the companion.
     */
    public val descriptor: F3.x_2 = F3.x_2("Boolean", "kotlin.Boolean")
  }
}
