package app.schema

/**
 * Abstract holder: no instances are possible, only the companion's value.
 */
public abstract class RewardStatementSchema {
  public companion object {
    /**
     * A single shared value, created on first use of the class.
     */
    val schema: F3.L_2 = F3.L_2.a_2("RewardStatement").a()
  }
}
