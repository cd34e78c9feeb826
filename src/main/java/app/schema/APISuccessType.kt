package app.schema

import F3.L_2

public abstract class APISuccessType {
  public companion object {
    /**
     * The property is lowercased to apiSuccessType, while the name keeps "APISuccess" uppercase.
     */
    public val apiSuccessType: L_2 = L_2.a_2("APISuccess").a()
  }
}
