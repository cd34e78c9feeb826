/*
 * Time entry states, with cancellation split by employer and applicant.
 */
package com.garveno.backendlibrary.models.enums

enum class TimeEntryStatus {
    CANCELED, SCHEDULED, PENDING, DONE, PAYMENT_FAILED, VALIDATED, TO_VALIDATE, ONGOING, REQUESTED, REFUSED, CANCELED_BY_EMPLOYER, CANCELED_BY_APPLICANT, UNKNOWN
}
