package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class PremiumSubscriptionType2 {
  companion object PremiumSubscriptionTypeCompanion {
    /**
     * Passes PremiumSubscription, dropping both Type and the 2 suffix.
     */
    val premiumSubscription =
        ObjectType.Builder("PremiumSubscription").build()
  }
}
