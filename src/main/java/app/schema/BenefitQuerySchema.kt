package app.schema

/**
 * Abstract, so it cannot be instantiated; only the companion value is read.
 */
public abstract class BenefitQuerySchema {
  public companion object {
    /**
     * A single value built when the class first loads, then reused.
     */
    val schema: F3.L_2 = F3.L_2.a_2("BenefitQuery").a()
  }
}
