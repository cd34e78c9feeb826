package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class PremiumSubscriptionTypeType {
  companion object PremiumSubscriptionTypeTypeCompanion {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val INSTANCE = this
    /**
     * Only the last Type is dropped, leaving PremiumSubscriptionType as the name.
     */
    val premiumSubscriptionType =
        ObjectType.Builder("PremiumSubscriptionType").build()
  }
}
