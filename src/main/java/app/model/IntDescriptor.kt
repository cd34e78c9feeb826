package app.model

public abstract class IntDescriptor {
  public companion object {
    /**
     * Int maps to kotlin.Int here; one shared instance from the companion.
     */
    public val descriptor: F3.x_2 = F3.x_2("Int", "kotlin.Int")
  }
}
