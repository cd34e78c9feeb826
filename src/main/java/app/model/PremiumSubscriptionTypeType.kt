package app.model

abstract class PremiumSubscriptionTypeType {
  companion object PremiumSubscriptionTypeTypeCompanion {
    /**
     * Only the last Type is dropped, leaving PremiumSubscriptionType as the name.
     */
    val premiumSubscriptionType =
        F3.L_2.a_2("PremiumSubscriptionType").a()
  }
}
