/*
 * Three parse overloads take costs from a sitter ad query, a sitter ad search result, or
 * GraphqlCosts. Each ignores its argument, null included, and returns HousekeeperCosts with both
 * hoursCost and dayCost null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.HousekeeperCosts
import fragments.GraphqlSitterAdQuery
import fragments.GraphqlSitterAdSearchResult
import costs.GraphqlCosts

object HousekeeperCostsParser {

  fun parse(costs: GraphqlSitterAdQuery.Costs?): HousekeeperCosts {
    return HousekeeperCosts(
      hoursCost = null,
      dayCost = null
    )
  }


  fun parse(costs: GraphqlSitterAdSearchResult.Costs?): HousekeeperCosts {
    return HousekeeperCosts(
      hoursCost = null,
      dayCost = null
    )
  }

  fun parse(costs: GraphqlCosts?): HousekeeperCosts {
    return HousekeeperCosts(
      hoursCost = null,
      dayCost = null
    )
  }
}
