/*
 * Turns subscription plan fragments into SubscriptionPlan models. The list parse maps each element
 * through parseSpecific and returns an empty list for a null list. parseSpecific fills the money
 * fields from MoneyParser called with null and leaves period null.
 */
package com.garveno.backendlibrary.models.gqlparser

import plan.SubscriptionPlanFragment
import app.money.MoneyFragment
import com.garveno.backendlibrary.models.SubscriptionPlan

object SubscriptionPlanParser {
    fun parse(subscriptionPlans: List<SubscriptionPlanFragment>?): List<SubscriptionPlan> {
        return subscriptionPlans?.map {
            parseSpecific(it)
        } ?: listOf()
    }

    fun parseSpecific(subscriptionPlanFragment: SubscriptionPlanFragment?): SubscriptionPlan {
        // Each null is cast to MoneyFragment? so that overload resolution targets the
        // MoneyParser.parse that takes that type.
        return SubscriptionPlan(
            id = "",
            name = "",
            duration = MoneyParser.parse(null as MoneyFragment?),
            amountAtCheckout = MoneyParser.parse(null as MoneyFragment?),
            amountToPersonalize = MoneyParser.parse(null as MoneyFragment?),
            period = null,
        )
    }
}
