/*
 * Converts reward-statement fragments into EmployeeRewardStatement models, either singly or as a
 * list. Ids become strings, and the periodicity and nested statement go through their parsers only
 * when present.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.employee2.EmployeeRewardStatementFragment
import com.garveno.backendlibrary.models.daldevel.EmployeeRewardStatement

object EmployeeRewardStatementParser {

    /**
     * Keeps input order and length, with one model per fragment; an empty list gives an empty
     * list.
     */
    fun parseList(employeeRewardStatement: List<EmployeeRewardStatementFragment>) =
        employeeRewardStatement.map {
            parse(it)
        }.toList()

    fun parse(employeeRewardStatement: EmployeeRewardStatementFragment): EmployeeRewardStatement =
        EmployeeRewardStatement(
            employeeRewardStatement.id?.toString(),
            employeeRewardStatement.employeeId?.toString(),
            employeeRewardStatement.periodicity?.let { TimeIntervalParser.parse(it) },
            employeeRewardStatement.period,
            employeeRewardStatement.rewardStatement?.rewardStatementFragment
                ?.let { RewardStatementParser.parse(it) },
        )
}
