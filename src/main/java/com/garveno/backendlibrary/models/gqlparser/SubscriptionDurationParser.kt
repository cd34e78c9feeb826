/*
 * Maps a nullable SubscriptionDuration to the model enum for the four listed periods. Null or any
 * other constant yields UNKNOWN, so the result is never null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.SubscriptionDuration

object SubscriptionDurationParser {
    fun parse(duration: com.garveno.backendlibrary.models.enums.SubscriptionDuration?): SubscriptionDuration {
        return when (duration) {
            com.garveno.backendlibrary.models.enums.SubscriptionDuration.ONE_MONTH -> SubscriptionDuration.ONE_MONTH
            com.garveno.backendlibrary.models.enums.SubscriptionDuration.THREE_MONTHS -> SubscriptionDuration.THREE_MONTHS
            com.garveno.backendlibrary.models.enums.SubscriptionDuration.SIX_MONTHS -> SubscriptionDuration.SIX_MONTHS
            com.garveno.backendlibrary.models.enums.SubscriptionDuration.ONE_YEAR -> SubscriptionDuration.ONE_YEAR
            else -> SubscriptionDuration.UNKNOWN
        }
    }
}
