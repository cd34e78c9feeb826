/*
 * Converts subscription sources in both directions between the GraphQL enum and the domain enum.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.SubscriptionSource2
import com.garveno.backendlibrary.models.daldevel.SubscriptionSource

object SubscriptionSourceParser {
    
    /**
     * The when is exhaustive over both enum values. The GraphQL UNKNOWN__ becomes the domain
     * UNKNOWN.
     */
    fun parse(subscriptionSource: SubscriptionSource2): SubscriptionSource {
        return when (subscriptionSource) {
            SubscriptionSource2.IDFM -> SubscriptionSource.IDFM
            SubscriptionSource2.UNKNOWN__ -> SubscriptionSource.UNKNOWN
        }
    }

    /**
     * This is the reverse of parse, so the two round-trip exactly. Adding a value to either enum
     * makes this when fail to compile until it is handled.
     */
    fun serialize(subscriptionSource: SubscriptionSource): SubscriptionSource2 {
        return when (subscriptionSource) {
            SubscriptionSource.IDFM -> SubscriptionSource2.IDFM
            SubscriptionSource.UNKNOWN -> SubscriptionSource2.UNKNOWN__
        }
    }
}
