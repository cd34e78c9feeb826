package app.model

abstract class PremiumSubscriptionType2 {
  companion object PremiumSubscriptionTypeCompanion {
    /**
     * Passes PremiumSubscription, dropping both Type and the 2 suffix.
     */
    val premiumSubscription =
        F3.L_2.a_2("PremiumSubscription").a()
  }
}
