/*
 * Converts days between the GraphQL GqlDay enum and the app's Day enum in both directions; the
 * list forms send each element through the single-value forms, so the same fallback holds per
 * element and a null list gives an empty one.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.GqlDay
import com.garveno.backendlibrary.models.enums.Day

object DayParser {
    fun parse(day: GqlDay?): Day =
        when (day) {
            GqlDay.MONDAY -> Day.MONDAY
            GqlDay.TUESDAY -> Day.TUESDAY
            GqlDay.WEDNESDAY -> Day.WEDNESDAY
            GqlDay.THURSDAY -> Day.THURSDAY
            GqlDay.FRIDAY -> Day.FRIDAY
            GqlDay.SATURDAY -> Day.SATURDAY
            GqlDay.SUNDAY -> Day.SUNDAY
            else -> Day.UNKNOWN
        }

    fun serialize(day: Day?): GqlDay {
        return when (day) {
            Day.MONDAY -> GqlDay.MONDAY
            Day.TUESDAY -> GqlDay.TUESDAY
            Day.WEDNESDAY -> GqlDay.WEDNESDAY
            Day.THURSDAY -> GqlDay.THURSDAY
            Day.FRIDAY -> GqlDay.FRIDAY
            Day.SATURDAY -> GqlDay.SATURDAY
            Day.SUNDAY -> GqlDay.SUNDAY
            else -> GqlDay.UNKNOWN__
        }
    }

    fun parse(days: List<GqlDay>?): List<Day> =
        days?.map { parse(it) }?.toList().orEmpty()

    fun serialize(day: List<Day>?): List<GqlDay> =
        day?.map { serialize(it) }?.toList().orEmpty()

}
