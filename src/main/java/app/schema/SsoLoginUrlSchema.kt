package app.schema

/**
 * Abstract, so no instance exists; only the companion value is used.
 */
public abstract class SsoLoginUrlSchema {
  public companion object {
    /**
     * The string spells "SSO" in capitals, unlike the class name; keep it exact.
     */
    val schema: F3.L_2 = F3.L_2.a_2("SSOLoginUrl").a()
  }
}
