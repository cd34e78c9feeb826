/*
 * Maps sitter rate data from either the search result or the ad query onto SitterRates. Both
 * overloads return regular, punctual and childminder as null without reading the argument.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.SitterRates
import fragments.GraphqlSitterAdQuery
import fragments.GraphqlSitterAdSearchResult

internal object SitterRatesParser {

    fun parse(rates: GraphqlSitterAdSearchResult.GraphqlSitterRatesData?): SitterRates {
        return SitterRates(
            regular = null,
            punctual = null,
            childminder = null
        )
    }

    fun parse(rates: GraphqlSitterAdQuery.GraphqlSitterRatesData?): SitterRates {
        return SitterRates(
            regular = null,
            punctual = null,
            childminder = null
        )
    }

}
