/*
 * Converts DeductionRecord entries into WeeklyScheduleElement values, passing each day through
 * DayParser and copying start and end times unchanged. A null list yields an empty list, and order
 * is kept.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.WeeklyScheduleElement
import payroll.model.DeductionRecord

object WeeklyScheduleElementParser {

    private fun parse(element: DeductionRecord): WeeklyScheduleElement {
        return WeeklyScheduleElement(
            day = DayParser.parse(element.day),
            startAt = element.startAt,
            endAt = element.endAt
        )
    }

    fun parse(elements: List<DeductionRecord>?)
        : List<WeeklyScheduleElement> = elements?.map{ element -> parse(element) }?.toList()?: listOf()

}
