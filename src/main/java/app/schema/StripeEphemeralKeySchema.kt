package app.schema

/**
 * Abstract and instance-free; it only carries the companion value.
 */
public abstract class StripeEphemeralKeySchema {
  public companion object {
    /**
     * Initialised once, on first use of the class, then reused everywhere.
     */
    val schema: F3.L_2 = F3.L_2.a_2("StripeEphemeralKey").a()
  }
}
