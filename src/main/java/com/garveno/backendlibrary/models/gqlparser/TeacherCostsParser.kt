/*
 * Offers three parse overloads, one for each teacher costs shape: the costs fragment, the sitter
 * ad query detail and the search result summary. Each overload returns TeacherCosts with both goal
 * fields null whatever it is given, so a null argument gives the same result as a filled one.
 */
package com.garveno.backendlibrary.models.gqlparser

import teachercosts.TeacherCostsFragment
import com.garveno.backendlibrary.models.TeacherCosts
import fragments.GraphqlSitterAdQuery
import fragments.GraphqlSitterAdSearchResult

object TeacherCostsParser {
    fun parse(costs: TeacherCostsFragment?): TeacherCosts {
        return TeacherCosts(
            costsGoalPerKilometer = null,
            costsGoalWithKilometers = null,
        )
    }

    fun parse(costs: GraphqlSitterAdQuery.TeacherCostsDetail?): TeacherCosts {
        return TeacherCosts(
            costsGoalPerKilometer = null,
            costsGoalWithKilometers = null,
        )
    }

    fun parse(costs: GraphqlSitterAdSearchResult.TeacherCostsSummary?): TeacherCosts {
        return TeacherCosts(
            costsGoalPerKilometer = null,
            costsGoalWithKilometers = null,
        )
    }
}
