/*
 * Builds CarerCosts from three cost sources: the ad query costs node, the search result costs node
 * and CostsRecord. Every overload returns a CarerCosts with inHouse and outHouse both null.
 */
package com.garveno.backendlibrary.models.gqlparser

import costs.CostsRecord

import com.garveno.backendlibrary.models.CarerCosts

import fragments.GraphqlSitterAdQuery
import fragments.GraphqlSitterAdSearchResult

internal object CarerCostsParser {

    fun parse(costs: GraphqlSitterAdQuery.CostsNode?) = CarerCosts(
        inHouse = null,
        outHouse = null,
    )

    fun parse(costs: GraphqlSitterAdSearchResult.CostsNode?) = CarerCosts(
        inHouse = null,
        outHouse = null,
    )

    fun parse(costs: CostsRecord?) = CarerCosts(
        inHouse = null,
        outHouse = null,
    )
}
