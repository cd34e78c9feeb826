/*
 * Builds EmployerNeeds without reading the MoneyRecord: the current time, null, false, 0.0 and a
 * weekly schedule parsed from null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.EmployerNeeds

import payroll.model.MoneyRecord

import org.joda.time.DateTime

internal object EmployerNeedParser {
    fun parse(needs: MoneyRecord?) =
        EmployerNeeds(DateTime.now(), null, false, 0.0, WeeklyScheduleElementParser.parse(null))
}
