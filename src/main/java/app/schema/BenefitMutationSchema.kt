package app.schema

/**
 * Abstract holder with no instances; callers read only the companion value.
 */
public abstract class BenefitMutationSchema {
  public companion object {
    /**
     * Initialised once, on first use of the class, and shared afterwards.
     */
    val schema: F3.L_2 = F3.L_2.a_2("BenefitMutation").a()
  }
}
