package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class PremiumSubscriptionType2 {
  companion object PremiumSubscriptionTypeCompanion {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val Companion = this
    /**
     * Passes PremiumSubscription, dropping both Type and the 2 suffix.
     */
    val premiumSubscription =
        ObjectType.Builder("PremiumSubscription").build()
  }
}
