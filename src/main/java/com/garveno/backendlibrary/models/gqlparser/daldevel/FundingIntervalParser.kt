/*
 * Converts the generated GraphQL schema enum for funding intervals into the library's own
 * FundingInterval enum, one constant to one.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.FundingInterval2

import com.garveno.backendlibrary.models.daldevel.FundingInterval

object FundingIntervalParser {
    fun parse(interval: FundingInterval2): FundingInterval {
        return when (interval) {
            FundingInterval2.DAILY -> FundingInterval.DAILY
            FundingInterval2.MONTHLY -> FundingInterval.MONTHLY
            FundingInterval2.QUARTERLY -> FundingInterval.QUARTERLY
            FundingInterval2.YEARLY -> FundingInterval.YEARLY
            FundingInterval2.FIXED -> FundingInterval.FIXED
            // The when has no else branch, so adding a constant to the generated enum stops this
            // from compiling until it is mapped.
            FundingInterval2.UNKNOWN__ -> FundingInterval.UNKNOWN
        }
    }
}
