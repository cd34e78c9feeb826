/*
 * Gives the app's TeacherRates for the cost types of both generated GraphQL ad queries, detail and
 * search result, with both fields null whatever input arrives, null included.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.TeacherRates

import fragments.GraphqlSitterAdQuery
import fragments.GraphqlSitterAdSearchResult

/**
 * The costs are not read: empty rates are returned.
 */
object TeacherRatesParser {
    fun parse(costs: GraphqlSitterAdQuery.Costs?): TeacherRates {
        return TeacherRates(null, null)
    }

    fun parse(costs: GraphqlSitterAdSearchResult.Costs?): TeacherRates {
        return TeacherRates(null, null)
    }
}
