package app.model

public abstract class AccessTokenDescriptor {
  public companion object {
    /**
     * Companion-held value: one instance per process, built on first access.
     */
    public val descriptor: F3.L_2 = F3.L_2.a_2("AccessToken").a()
  }
}
