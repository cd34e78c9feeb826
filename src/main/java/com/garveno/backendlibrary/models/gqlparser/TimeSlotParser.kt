package com.garveno.backendlibrary.models.gqlparser

import app.model.GqlDay
import com.garveno.backendlibrary.models.TimeSlot
import org.joda.time.DateTime
import payroll.model.BenefitRecord

object TimeSlotParser {
    /**
     * A null list gives an empty list. The result has one TimeSlot per BenefitRecord in input
     * order, returned as a read-only copy.
     */
    fun parse(
            list: List<BenefitRecord>?
    ): List<TimeSlot> {
        val result = mutableListOf<TimeSlot>()
        list?.forEach {
            result.add(parse(it))
        }
        return result.toList()
    }

    /**
     * The time slots of a parent ad item; the same as parse.
     */
    fun parseTimeSlots(list: List<BenefitRecord>?): List<TimeSlot> = parse(list)

    /**
     * The time slots of an ad list item; the same as parse.
     */
    fun parseGqlTimeSlots(list: List<BenefitRecord>?): List<TimeSlot> = parse(list)

    private fun parse(
            slot: BenefitRecord
    ) = TimeSlot(
                0,
                day = DayParser.parse(
                        null as GqlDay?
                ),
                startHour = DateTime.now(),
                endHour = DateTime.now()
        )

}
