/*
 * Converts GraphQL revenue ranges to app RevenueRange values, one at a time or per list.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.RevenueRange2
import com.garveno.backendlibrary.models.RevenueRange

object RevenueRangeParser {
    /**
     * A missing index or minAmount becomes 0, while maxAmount stays nullable, so null input gives
     * RevenueRange(0, 0, null).
     */
    fun parse(revenueRange: RevenueRange2?): RevenueRange =
            RevenueRange(
                    revenueRange?.index ?: 0,
                    revenueRange?.minAmount ?: 0,
                    revenueRange?.maxAmount
            )

    /**
     * A null list gives an empty list; null elements still yield entries, so positions are kept.
     */
    fun parse(list: List<RevenueRange2?>?): List<RevenueRange> {
        return list?.map { parse(it) }?.toList() ?: listOf()
    }
}
