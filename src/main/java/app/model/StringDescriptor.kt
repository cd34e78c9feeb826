package app.model

public abstract class StringDescriptor {
  public companion object {
    /**
     * String maps to kotlin.String; built once in the companion and shared.
     */
    public val descriptor: F3.x_2 = F3.x_2("String", "kotlin.String")
  }
}
