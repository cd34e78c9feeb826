/*
 * Translates the API availability-request status into the library enum. Null, and any constant not
 * listed, falls to else and becomes UNKNOWN; for example, NOT_ANSWERED maps to NOT_ANSWERED while
 * null maps to UNKNOWN.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.AvailabilityRequestStatus
import app.model.AvailabilityRequestStatus2

object AvailabilityRequestStatusParser {
    fun parse(
        status: AvailabilityRequestStatus2?
    ): AvailabilityRequestStatus = when(status) {
        AvailabilityRequestStatus2.AVAILABLE -> AvailabilityRequestStatus.AVAILABLE
        AvailabilityRequestStatus2.NOT_AVAILABLE -> AvailabilityRequestStatus.NOT_AVAILABLE
        AvailabilityRequestStatus2.NOT_ANSWERED -> AvailabilityRequestStatus.NOT_ANSWERED
        else -> AvailabilityRequestStatus.UNKNOWN
    }
}
