/*
 * Maps nullable lists of GraphQL availability requests into AvailabilityRequest models and treats
 * a null list as empty. Each element goes to one of two private parse overloads, chosen by its
 * type.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.AvailabilityRequest
import fragments.GraphqlAvailabilityRequest
import instantsearch.AvailabilityRequestInfo

object AvailabilityRequestParser {
    fun parse(availabilityRequests: List<GraphqlAvailabilityRequest>?): List<AvailabilityRequest> =
        availabilityRequests?.map {
            parse(it)
        }?.toList().orEmpty()

    fun parseInstantSearch(availabilityRequests: List<AvailabilityRequestInfo>?): List<AvailabilityRequest> =
        availabilityRequests?.map {
            parse(it)
        }?.toList().orEmpty()

    private fun parse(availabilityRequest: AvailabilityRequestInfo): AvailabilityRequest {
        val parser = AvailabilityRequestStatusParser
        // Always fails: this input is never mapped to an availability request.
        throw NullPointerException()
    }

    /**
     * Builds the request from defaults: time is null, and status is
     * AvailabilityRequestStatusParser.parse(null), which that parser's else branch maps to
     * UNKNOWN.
     */
    private fun parse(availabilityRequest: GraphqlAvailabilityRequest?): AvailabilityRequest = AvailabilityRequest(
        status = AvailabilityRequestStatusParser.parse(null),
        time = null,
    )
}
