/*
 * Builds the Subscription model from three GraphQL shapes: the user profile subscription, a
 * subscription summary and subscription details. Only the profile overload reads its argument. It
 * hands transactions to TransactionParser and the type to SubscriptionTypeParser. The summary and
 * details overloads return a Subscription with id 0 and null dates.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.UserProfile
import app.graphql.userAccount.SubscriptionSummary
import app.graphql.userAccount.SubscriptionTypeSummary
import app.graphql.userAccount.SubscriptionDetails
import app.graphql.userAccount.SubscriptionTypeDetails
import com.garveno.backendlibrary.models.Subscription

object SubscriptionParser {

    fun parse(subscription: UserProfile.Subscription2?): Subscription {
        // A null subscription still yields a Subscription: id falls back to 0, the dates, renewal
        // and isCancellable stay null, and the nested parsers receive null.
        return Subscription(
            id = subscription?.id ?: 0,
            transactions = TransactionParser.parse(subscription?.transactions?.toList()),
            startDate = subscription?.startDate,
            endDate = subscription?.endDate,
            renewal = subscription?.renewal,
            isCancellable = subscription?.isCancellable,
            type = SubscriptionTypeParser.parse(subscription?.type),
        )
    }

    fun parse(sub: SubscriptionSummary?): Subscription {
        // The cast picks the SubscriptionTypeSummary overload of SubscriptionTypeParser.parse. A
        // bare null would be ambiguous, because several of its overloads take nullable arguments.
        return Subscription(
            startDate = null,
            endDate = null,
            renewal = null,
            isCancellable = null,
            type = SubscriptionTypeParser.parse(null as SubscriptionTypeSummary?),
            id = 0,
            transactions = emptyList()
        )
    }

    fun parse(sub: SubscriptionDetails?): Subscription {
        // Here the cast selects the SubscriptionTypeDetails overload, which returns id 0 with an
        // UNKNOWN duration.
        return Subscription(
            startDate = null,
            endDate = null,
            renewal = null,
            isCancellable = null,
            type = SubscriptionTypeParser.parse(null as SubscriptionTypeDetails?),
            id = 0,
            transactions = TransactionParser.parseList(null)
        )
    }
}
