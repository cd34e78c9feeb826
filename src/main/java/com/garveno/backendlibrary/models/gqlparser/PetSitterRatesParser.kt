/*
 * Maps the search-result and ad-query rate shapes to PetSitterRates through two parse overloads;
 * both ignore the argument, null or not, and return PetSitterRates built from four nulls.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.PetSitterRates

import fragments.GraphqlSitterAdQuery
import fragments.GraphqlSitterAdSearchResult

object PetSitterRatesParser {

    fun parse(rates: GraphqlSitterAdSearchResult.PetSitterRatesSearchData?): PetSitterRates {
        return PetSitterRates(null,null,null,null)
    }

    fun parse(rates: GraphqlSitterAdQuery.PetSitterRatesData?): PetSitterRates {
        return PetSitterRates(null,null,null,null)
    }
}
