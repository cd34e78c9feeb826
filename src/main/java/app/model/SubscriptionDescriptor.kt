package app.model

public abstract class SubscriptionDescriptor {
  public companion object {
    /**
     * Companion-held, so it is constructed once and reused by all callers.
     */
    public val descriptor: F3.L_2 = F3.L_2.a_2("Subscription").a()
  }
}
