/*
 * Maps the generated TimeUnit2 onto the library's TimeUnit for the four units DAY, HOUR, VISIT and
 * WALK.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.TimeUnit2
import com.garveno.backendlibrary.models.enums.TimeUnit

internal object TimeUnitParser {

    /**
     * A null input or any other TimeUnit2 constant gives UNKNOWN, so the result is never null.
     */
    fun parse(unit: TimeUnit2?): TimeUnit =
            if (unit == null) {
                TimeUnit.UNKNOWN
            } else {
                when (unit) {
                    TimeUnit2.DAY -> TimeUnit.DAY
                    TimeUnit2.HOUR -> TimeUnit.HOUR
                    TimeUnit2.VISIT -> TimeUnit.VISIT
                    TimeUnit2.WALK -> TimeUnit.WALK
                    else -> TimeUnit.UNKNOWN
                }
            }
}
