package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class PremiumSubscriptionTypeType {
  companion object PremiumSubscriptionTypeTypeCompanion {
    /**
     * Only the last Type is dropped, leaving PremiumSubscriptionType as the name.
     */
    val premiumSubscriptionType =
        ObjectType.Builder("PremiumSubscriptionType").build()
  }
}
