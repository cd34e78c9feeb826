/*
 * Lists the states of an interview, from REQUESTED to its possible outcomes.
 */
package com.garveno.backendlibrary.models.enums

enum class InterviewStatus {
    REQUESTED, PLANNED, COMPLETED, CANCELED, REFUSED, WAITING_PREMIUM, EXPIRED, INCONCLUSIVE, UNKNOWN
}
