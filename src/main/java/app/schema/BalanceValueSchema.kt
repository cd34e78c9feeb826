package app.schema

/**
 * Abstract holder; only the companion value is ever read from it.
 */
public abstract class BalanceValueSchema {
  public companion object {
    /**
     * Created once when the class is first touched, then reused.
     */
    val schema: F3.L_2 = F3.L_2.a_2("BalanceValue").a()
  }
}
