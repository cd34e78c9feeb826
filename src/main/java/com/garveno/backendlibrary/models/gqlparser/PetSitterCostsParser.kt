/*
 * Supplies PetSitterCosts for three different GraphQL cost shapes through parse overloads chosen
 * by the argument's static type; every overload ignores its argument, null or not, and builds the
 * same value with all four constructor arguments null, so callers always receive a non-null
 * object.
 */
package com.garveno.backendlibrary.models.gqlparser

import sitter.PetSitterCostsQuery

import com.garveno.backendlibrary.models.PetSitterCosts

import fragments.GraphqlSitterAdQuery
import fragments.GraphqlSitterAdSearchResult

object PetSitterCostsParser {
    fun parse(costs: GraphqlSitterAdQuery.PetSitterCostsData?): PetSitterCosts {
        return PetSitterCosts(
            null,
            null,
            null,
            null
        )
    }


    fun parse(costs: PetSitterCostsQuery?): PetSitterCosts {
        return PetSitterCosts(
            null,
            null,
            null,
            null
        )
    }

    fun parse(costs: GraphqlSitterAdSearchResult.PetSitterCostsSearchData?): PetSitterCosts {
        return PetSitterCosts(
            null,
            null,
            null,
            null
        )
    }
}
