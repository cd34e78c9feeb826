/*
 * Two parse overloads take rates from a sitter ad search result or a sitter ad query. Each ignores
 * its argument and returns HousekeeperRates with both average and count null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.HousekeeperRates
import fragments.GraphqlSitterAdQuery
import fragments.GraphqlSitterAdSearchResult

object HousekeeperRatesParser {

  fun parse(rates: GraphqlSitterAdSearchResult.Rates?): HousekeeperRates {
    return HousekeeperRates(
      average = null,
      count = null
    )
  }

  fun parse(rates : GraphqlSitterAdQuery.Rates?): HousekeeperRates {
    return HousekeeperRates(
      average = null,
      count = null
    )
  }
}
