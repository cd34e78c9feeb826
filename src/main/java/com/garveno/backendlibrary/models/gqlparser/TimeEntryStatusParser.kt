/*
 * Maps the generated TimeEntryStatus2 enum onto the library's TimeEntryStatus, each listed
 * constant to the constant of the same name.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.TimeEntryStatus2
import com.garveno.backendlibrary.models.enums.TimeEntryStatus

internal object TimeEntryStatusParser {
    /**
     * Never returns null: a null input and any TimeEntryStatus2 constant without a branch both
     * give UNKNOWN. For example, CANCELED_BY_EMPLOYER maps to CANCELED_BY_EMPLOYER, while a status
     * added to the generated enum falls to the else branch until it is listed here.
     */
    fun parse(timeEntry: TimeEntryStatus2?): TimeEntryStatus =
            if (timeEntry == null) {
                TimeEntryStatus.UNKNOWN
            } else {
                // The three cancel branches stay separate, so callers can tell from the result who
                // canceled.
                when (timeEntry) {
                    TimeEntryStatus2.REQUESTED -> TimeEntryStatus.REQUESTED
                    TimeEntryStatus2.PENDING -> TimeEntryStatus.PENDING
                    TimeEntryStatus2.SCHEDULED -> TimeEntryStatus.SCHEDULED
                    TimeEntryStatus2.ONGOING -> TimeEntryStatus.ONGOING
                    TimeEntryStatus2.TO_VALIDATE -> TimeEntryStatus.TO_VALIDATE
                    TimeEntryStatus2.VALIDATED -> TimeEntryStatus.VALIDATED
                    TimeEntryStatus2.DONE -> TimeEntryStatus.DONE
                    TimeEntryStatus2.REFUSED -> TimeEntryStatus.REFUSED
                    TimeEntryStatus2.PAYMENT_FAILED -> TimeEntryStatus.PAYMENT_FAILED
                    TimeEntryStatus2.CANCELED -> TimeEntryStatus.CANCELED
                    TimeEntryStatus2.CANCELED_BY_APPLICANT -> TimeEntryStatus.CANCELED_BY_APPLICANT
                    TimeEntryStatus2.CANCELED_BY_EMPLOYER -> TimeEntryStatus.CANCELED_BY_EMPLOYER
                    else -> TimeEntryStatus.UNKNOWN
                }
            }
}
