/*
 * Creates a TimeInterval whose start and end each come from a separate DateTime.now() call, so the
 * end may trail the start by a few milliseconds.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.TimeInterval
import org.joda.time.DateTime
import payroll.model.LeaveRecord

internal object TimeIntervalParser {

    public fun parse(interval: LeaveRecord?) =
            TimeInterval(
                startDate = DateTime.now(),
                endDate = DateTime.now()
            )
}
