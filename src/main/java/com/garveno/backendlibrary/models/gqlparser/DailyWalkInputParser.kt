/*
 * Converts a nullable list of domain DailyWalkInput into GraphQL DailyWalkInput2, one per element
 * and in order. A null list gives an empty list.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.DailyWalkInput2
import com.garveno.backendlibrary.models.input.DailyWalkInput

object DailyWalkInputParser {
    /**
     * A null element is tolerated: day reaches DayParser.serialize as null, because let runs on
     * the nullable value, and walkNumber falls back to 0.
     */
    private fun serialize(dailyWalk: DailyWalkInput?): DailyWalkInput2 =
        DailyWalkInput2(
            day = dailyWalk?.day.let { DayParser.serialize(it) },
            walkNumber = dailyWalk?.walkNumber ?: 0
        )

    fun serialize(input: List<DailyWalkInput>?): List<DailyWalkInput2> {
        return input?.map { serialize(it) }?.toList() ?: emptyList()
    }
}
