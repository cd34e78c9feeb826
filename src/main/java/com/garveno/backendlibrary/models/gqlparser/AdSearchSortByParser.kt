/*
 * Converts the app's search sort order into the GraphQL enum for outgoing queries; there is no
 * reverse parse.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.AdSearchSortBy2
import com.garveno.backendlibrary.models.enums.AdSearchSortBy

object AdSearchSortByParser {
    fun serialize(value: AdSearchSortBy): AdSearchSortBy2 {

        // The when has no else, so adding an AdSearchSortBy constant breaks compilation until it
        // is mapped here.
        return when (value) {
            AdSearchSortBy.RELEVANCE -> {
                AdSearchSortBy2.RELEVANCE
            }
            AdSearchSortBy.DISTANCE -> {
                AdSearchSortBy2.DISTANCE
            }
            AdSearchSortBy.GRADE -> {
                AdSearchSortBy2.GRADE
            }
            AdSearchSortBy.CREATED -> {
                AdSearchSortBy2.CREATED
            }
            AdSearchSortBy.PRICE -> {
                AdSearchSortBy2.PRICE
            }
            AdSearchSortBy.ID -> {
                AdSearchSortBy2.ID
            }
            // UNKNOWN is sent as the GraphQL UNKNOWN__ constant rather than rejected.
            AdSearchSortBy.UNKNOWN -> {
                AdSearchSortBy2.UNKNOWN__
            }
        }
    }
}
