/*
 * Maps the GraphQL time interval enum onto the domain TimeInterval.
 */
package com.garveno.backendlibrary.models.gqlparser.daldevel

import app.schema.TimeInterval2
import com.garveno.backendlibrary.models.daldevel.TimeInterval

object TimeIntervalParser {

    /**
     * YEARLY and MONTHLY map directly. UNKNOWN__ maps to null, so callers must handle a null
     * interval.
     */
    fun parse(timeInterval: TimeInterval2): TimeInterval? {
        return when (timeInterval) {
            TimeInterval2.YEARLY -> TimeInterval.YEARLY
            TimeInterval2.MONTHLY -> TimeInterval.MONTHLY
            TimeInterval2.UNKNOWN__ -> null
        }
    }
}
