package app.model

public abstract class FloatDescriptor {
  public companion object {
    /**
     * Float maps to kotlin.Float here; one shared instance from the companion.
     */
    public val descriptor: F3.x_2 = F3.x_2("Float", "kotlin.Float")
  }
}
