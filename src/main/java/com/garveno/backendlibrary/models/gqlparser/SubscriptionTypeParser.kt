/*
 * Builds SubscriptionType models from four GraphQL shapes: the user profile type, a subscription
 * node, a summary and details. Only the user profile overload reads its argument, taking the
 * duration through SubscriptionDurationParser, so a null type or duration gives UNKNOWN. The other
 * overloads return fixed values with id 0.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.UserProfile
import com.garveno.backendlibrary.models.SubscriptionType
import app.graphql.userAccount.SubscriptionTypeSummary
import app.graphql.userAccount.SubscriptionTypeDetails
import fragments.SubscriptionNode

object SubscriptionTypeParser {
    fun parse(subscriptionType: UserProfile.Type2?): SubscriptionType {
        return SubscriptionType(
            id = 0,
            duration = SubscriptionDurationParser.parse(subscriptionType?.duration),
            kind = null,
            timeline = null,
            privilege = null,
            rate = null
        )
    }

    fun parse(subscription: fragments.SubscriptionNode?) : SubscriptionType {
        return SubscriptionType(
            id = 0,
            duration = null,
            kind = null,
            timeline = null,
            privilege = null,
            rate = null
        )
    }

    /**
     * These arguments are positional, so they bind in the order of the constructor's declaration.
     * Reordering SubscriptionType's parameters would shift them. The null passed to
     * SubscriptionTypeEnumParser.parse yields UNKNOWN.
     */
    fun parse(type: SubscriptionTypeSummary?): SubscriptionType = SubscriptionType(
        0,
        SubscriptionDurationParser.parse(null),
        null,
        RateParser.parse(null),
        SubscriptionTypeEnumParser.parse(null),
        null,
    )

    fun parse(type: SubscriptionTypeDetails?): SubscriptionType = SubscriptionType(
        id = 0,
        duration = SubscriptionDurationParser.parse(null),
        kind = null,
        timeline = null,
        privilege = null,
        rate = null,
    )

}
