package app.schema

/**
 * Abstract, so no instance exists; callers use only the companion value.
 */
public abstract class ExpenseQuerySchema {
  public companion object {
    /**
     * One shared value, initialised the first time the class is touched.
     */
    val schema: F3.L_2 = F3.L_2.a_2("ExpenseQuery").a()
  }
}
