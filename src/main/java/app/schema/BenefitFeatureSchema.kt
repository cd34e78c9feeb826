package app.schema

/**
 * Abstract and instance-free; it serves only to hold the companion value.
 */
public abstract class BenefitFeatureSchema {
  public companion object {
    /**
     * Built once at class initialisation and shared across all callers.
     */
    val schema: F3.L_2 = F3.L_2.a_2("BenefitFeature").a()
  }
}
