package app.schema

import F3.L_2

public abstract class AccountFlagsType {
  public companion object {
    /**
     * A spelling change to "AccountFlags" goes unnoticed by the compiler.
     */
    public val accountFlagsType: L_2 = L_2.a_2("AccountFlags").a()
  }
}
