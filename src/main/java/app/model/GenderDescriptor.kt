package app.model

public abstract class GenderDescriptor {
  public companion object {
    /**
     * Held in a companion object, so it is built once and shared.
     */
    public val descriptor: F3.L_2 = F3.L_2.a_2("Gender").a()
  }
}
