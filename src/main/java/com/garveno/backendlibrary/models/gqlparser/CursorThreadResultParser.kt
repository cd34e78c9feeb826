/*
 * Builds a CursorThreadResult from page info and a thread list, each produced by a sibling parser
 * called with null. The ThreadData argument is not read.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.thread.GqlThreadFragment
import com.garveno.backendlibrary.models.CursorThreadResult
import fragments.PageInfoFragment
import queries.ThreadData

object CursorThreadResultParser {
    /**
     * The casts to PageInfoFragment? and List<GqlThreadFragment>? choose those overloads of
     * PageInfoParser and ThreadParser for the null arguments.
     */
    fun parse(data: ThreadData?): CursorThreadResult {
        return CursorThreadResult(
            PageInfoParser.parse(null as PageInfoFragment?),
            ThreadParser.parse(null as List<GqlThreadFragment>?)
        )
    }
}
