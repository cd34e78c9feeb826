/*
 * Builds a PremiumSubscriptionType from its fragment. A null fragment or null field gives a null
 * id, duration and currency, and the price always goes through MoneyParser, even when the money
 * value is null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.PremiumSubscriptionType

import fragments.PremiumSubscriptionTypeFragment

object PremiumSubscriptionTypeParser {

    fun parse(premiumSubscription: PremiumSubscriptionTypeFragment?): PremiumSubscriptionType {
        return PremiumSubscriptionType(
            id = premiumSubscription?.id,
            price = MoneyParser.parse(premiumSubscription?.price?.money),
            duration = premiumSubscription?.duration,
            currency = premiumSubscription?.currency,
        )
    }
}
