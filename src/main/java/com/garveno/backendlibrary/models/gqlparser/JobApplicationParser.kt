/*
 * Maps several source shapes into JobApplication models and wraps them as cursor elements for list
 * results; each JobApplication builder sets id 0, an empty version and a null updated_at, and
 * takes adSummary from EmployerAdParser and created_at from ApplicantAdParser.
 */
package com.garveno.backendlibrary.models.gqlparser

import applications.GraphqlJobApplication
import com.garveno.backendlibrary.models.CursorElement
import com.garveno.backendlibrary.models.JobApplication
import connections.Edge
import fragments.AdSummary
import fragments.AdsResponse
import fragments.HiringProcess

internal object JobApplicationParser {
    fun parse(application: GraphqlJobApplication?) =
        JobApplication(
            id = 0,
            version = "",
            adSummary = EmployerAdParser.parse(null as AdSummary?),
            created_at = ApplicantAdParser.parseJobApplicant(ad = null),
            updated_at = null
        )


    /**
     * Private; the named argument jobApplication = null selects the AdsResponse? overload below,
     * because a bare null would match more than one parse overload.
     */
    private fun parse(edge: Edge?) =
        CursorElement<JobApplication>("", JobApplicationParser.parse(jobApplication = null) )

    fun parse(jobApplication: AdsResponse?) =
        JobApplication(
            id = 0,
            version = "",
            adSummary = EmployerAdParser.parse(null as AdsResponse.AdNode?),
            created_at = ApplicantAdParser.parseJobApplicant(ad = null),
            updated_at = null
        )

    fun parse(hiringProcess: HiringProcess, jobApplication: HiringProcess.Application): JobApplication =
        throw NullPointerException()

    /**
     * A null list gives an empty list; otherwise each edge yields one CursorElement with an empty
     * cursor, so three edges give three elements in the same order.
     */
    fun parse(edges: List<Edge>?) : List<CursorElement<JobApplication>> =
        edges?.map { parse(edge = null) } ?: emptyList()
}
