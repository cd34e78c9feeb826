package app.schema

/**
 * Cannot be instantiated, being abstract; it holds only the companion value.
 */
public abstract class StripeAddressSchema {
  public companion object {
    /**
     * Built once at first access to the class and shared afterwards.
     */
    val schema: F3.L_2 = F3.L_2.a_2("StripeAddress").a()
  }
}
