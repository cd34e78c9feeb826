package app.schema

import F3.L_2

public abstract class MoneyType {
  public companion object {
    /**
     * The name string is the only thing that differs between this and the other holders.
     */
    public val moneyType: L_2 = L_2.a_2("Money").a()
  }
}
