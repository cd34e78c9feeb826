/*
 * Maps four differently typed GraphQL cost objects onto SitterCosts. Each overload returns
 * regular, punctual and childminder all null without reading its argument, so null input and real
 * data give the same result.
 */
package com.garveno.backendlibrary.models.gqlparser

import sitter.GraphqlSitterCosts
import sittercosts.GraphqlSitterCostsData
import com.garveno.backendlibrary.models.SitterCosts
import fragments.GraphqlSitterAdQuery
import fragments.GraphqlSitterAdSearchResult

/**
 * The overloads differ only in parameter type, so a call with a bare null literal is ambiguous.
 * Callers cast null to one type, as SitterAdParser does.
 */
internal object SitterCostsParser {

    fun parse(costs: GraphqlSitterCostsData?): SitterCosts {
        return SitterCosts(
            regular = null,
            punctual = null,
            childminder = null
        )
    }

    fun parse(costs: GraphqlSitterAdQuery.GraphqlSitterCostsEntry?): SitterCosts {
        return SitterCosts(
            regular = null,
            punctual = null,
            childminder = null
        )
    }

    fun parse(costs: GraphqlSitterAdSearchResult.GraphqlSearchCostsData?): SitterCosts {
        return SitterCosts(
            regular = null,
            punctual = null,
            childminder = null
        )
    }

    fun parse(costs: GraphqlSitterCosts?): SitterCosts {
        return SitterCosts(
            regular = null,
            punctual = null,
            childminder = null
        )
    }

}
