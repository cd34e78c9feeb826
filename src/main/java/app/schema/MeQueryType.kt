package app.schema

import F3.L_2

public abstract class MeQueryType {
  public companion object {
    /**
     * The "MeQuery" string has to be kept in step by hand; nothing checks it.
     */
    public val meQueryType: L_2 = L_2.a_2("MeQuery").a()
  }
}
