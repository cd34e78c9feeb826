package app.schema

/**
 * Abstract holder; no instances, just the companion value below.
 */
public abstract class BenefitShortSchema {
  public companion object {
    /**
     * Created once, when the class is first used, then shared by callers.
     */
    val schema: F3.L_2 = F3.L_2.a_2("BenefitShort").a()
  }
}
