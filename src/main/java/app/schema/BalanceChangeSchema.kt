package app.schema

/**
 * Abstract, so it cannot be instantiated; only the companion value is read.
 */
public abstract class BalanceChangeSchema {
  public companion object {
    /**
     * Built once, when the class is first used, then shared.
     */
    val schema: F3.L_2 = F3.L_2.a_2("BalanceChange").a()
  }
}
