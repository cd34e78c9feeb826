package app.schema

/**
 * Abstract, so never instantiated; the companion value is its only content.
 */
public abstract class SsoQuerySchema {
  public companion object {
    /**
     * "SSOQuery" keeps capital SSO, unlike the Kotlin class name; match it exactly.
     */
    val schema: F3.L_2 = F3.L_2.a_2("SSOQuery").a()
  }
}
