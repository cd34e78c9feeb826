/*
 * Builds a PremiumSubscription from its fragment, taking the type from the nested type fragment
 * through PremiumSubscriptionTypeParser. With a null fragment every direct field is null, yet type
 * is still a PremiumSubscriptionType object built from null input, never null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.PremiumSubscription

import fragments.PremiumSubscriptionFragment

object PremiumSubscriptionParser {

    fun parse(premiumSubscription: PremiumSubscriptionFragment?): PremiumSubscription {
        val type =
            PremiumSubscriptionTypeParser.parse(premiumSubscription?.type?.premiumSubscriptionTypeFragment)

        return PremiumSubscription(
            id = premiumSubscription?.id,
            startDate = premiumSubscription?.startDate,
            endDate = premiumSubscription?.endDate,
            renewal = premiumSubscription?.renewal,
            cancellable = premiumSubscription?.cancellable,
            type = type,
        )
    }
}
