package app.model

public abstract class AdDescriptor {
  public companion object {
    /**
     * Single shared instance, built once when the companion is first touched.
     */
    public val descriptor: F3.F_2 = F3.F_2.a_2("Ad").a()
  }
}
