/*
 * Returns a CustomerSubscription with null active and validUntil and a plan from
 * SubscriptionPlanParser.parseSpecific(null), whatever CustomerSubscriptionData is passed.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.userAccount.CustomerSubscriptionData
import com.garveno.backendlibrary.models.CustomerSubscription

object CustomerSubscriptionParser {
    fun parse(customerSubscription: CustomerSubscriptionData?): CustomerSubscription {
        return CustomerSubscription(
            active = null,
            validUntil = null,
            plan = SubscriptionPlanParser.parseSpecific(null)
        )
    }
}
