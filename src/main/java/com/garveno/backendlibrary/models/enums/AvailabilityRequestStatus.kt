/*
 * Lists the possible answers to an availability request, plus UNKNOWN.
 */
package com.garveno.backendlibrary.models.enums

enum class AvailabilityRequestStatus {
    AVAILABLE, NOT_AVAILABLE, NOT_ANSWERED, UNKNOWN
}
