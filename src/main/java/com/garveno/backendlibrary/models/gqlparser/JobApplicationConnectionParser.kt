/*
 * Builds a JobApplicationConnection for a connection argument, setting totalCount to 0 and taking
 * pageInfo and edges from PageInfoParser and JobApplicationParser, each given null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.JobApplicationConnection
import connections.AccountEditObservable
import fragments.PageInfo

internal object JobApplicationConnectionParser {
    fun parse(jobConnection: AccountEditObservable?) =
        JobApplicationConnection(
            totalCount = 0,
            pageInfo = PageInfoParser.parse(null as PageInfo?),
            edges = JobApplicationParser.parse(edges = null)
        )
}
