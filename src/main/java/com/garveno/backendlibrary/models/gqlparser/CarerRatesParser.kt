/*
 * Builds CarerRates from the ad query and search result rate nodes. Both overloads return a
 * CarerRates with inHouse and outHouse set to null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.CarerRates

import fragments.GraphqlSitterAdQuery
import fragments.GraphqlSitterAdSearchResult

internal object CarerRatesParser {

    fun parse(costs: GraphqlSitterAdQuery.RatesNode?) = CarerRates(
        inHouse = null,
        outHouse = null,

        )

    fun parse(costs: GraphqlSitterAdSearchResult.RatesNode?) = CarerRates(
        inHouse = null,
        outHouse = null,

        )
}
