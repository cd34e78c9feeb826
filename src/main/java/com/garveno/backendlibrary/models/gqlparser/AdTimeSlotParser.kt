/*
 * Converts lists of ad time slots both ways between the GraphQL and app models, delegating the
 * reservation day to DayParser.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.AdTimeSlot2
import com.garveno.backendlibrary.models.AdTimeSlot
import org.joda.time.DateTime

object AdTimeSlotParser {

    /**
     * When slot is null, each hour defaults to its own DateTime.now() call, so start and end may
     * differ by a few milliseconds.
     */
    private fun parser(slot: AdTimeSlot2?): AdTimeSlot =
        AdTimeSlot(DayParser.parse(slot?.reservationDate),
                   slot?.startHour ?: DateTime.now(),
                   slot?.endHour ?: DateTime.now())
    private fun serialize(slots: AdTimeSlot?): AdTimeSlot2 =
        AdTimeSlot2(DayParser.serialize(slots?.reservationDate),
                    slots?.startHour ?: DateTime.now(),
                    slots?.endHour ?: DateTime.now())

    /**
     * A null list becomes an empty list, in both directions.
     */
    fun parse(slots: List<AdTimeSlot2>?): List<AdTimeSlot> = slots?.map { parser(it) }?.toList() ?: emptyList()
    fun serialize(slots: List<AdTimeSlot>?): List<AdTimeSlot2> = slots?.map { serialize(it) }?.toList() ?: emptyList()

}
