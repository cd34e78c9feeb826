/*
 * Builds a ThreadStatus with id 0 and takes its element type and key from ThreadElementTypeParser
 * and ThreadElementStatusParser.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.threadstatus.GqlThreadStatus
import com.garveno.backendlibrary.models.ThreadStatus

internal object ThreadStatusParser {

    fun parse(
        status: GqlThreadStatus?
    ) = ThreadStatus(
                0,
                threadElementType = ThreadElementTypeParser.parse(
                        null
                ),
                key = ThreadElementStatusParser.parse(
                        null
                )
        )
}
