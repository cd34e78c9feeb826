/*
 * Builds the library's Thread model from GraphQL thread types, handing each nested field to the
 * service, status, participant, element and cursor-result parsers in this package. The list
 * overload turns each fragment into a CursorElement through the private single-fragment overload.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.thread.GqlThread
import app.graphql.thread.GqlThreadFragment
import app.graphql.thread.GqlThreadParticipant
import app.graphql.thread.GqlThreadWithParticipants
import app.model.ServiceType
import com.garveno.backendlibrary.models.CursorElement
import com.garveno.backendlibrary.models.Thread

object ThreadParser {

    private fun parse(thread: GqlThreadFragment): CursorElement<Thread> {
        throw NullPointerException()
    }

    /**
     * Fills Thread by position. It differs from the participants overload only in the sixth and
     * eighth positions: here the participant slot is null and the last slot holds the cursor
     * element result.
     */
    fun parse(thread: GqlThread?): Thread {
        return Thread(
            0,
            ServiceParser.parse(null as ServiceType?),
            false,
            ThreadStatusParser.parse(null),
            null,
            null,
            ThreadElementParser.parseSpecific(
                null
            ),
            CursorThreadElementResultParser.parse(null)
        )
    }

    /**
     * Fills the participant slot from ThreadParticipantParser and leaves the last, cursor-result
     * slot null, the reverse of the GqlThread overload.
     */
    fun parse(thread: GqlThreadWithParticipants?): Thread {
        return Thread(
                0,
                ServiceParser.parse(null as ServiceType?),
                false,
                ThreadStatusParser.parse(null),
                null,
                ThreadParticipantParser.parse(
                        null as GqlThreadParticipant?
                ),
                ThreadElementParser.parseSpecific(
                        null
                ),
                null
        )
    }

    /**
     * A null list gives an empty list rather than null. Order is kept, and toList returns a copy,
     * so later changes to the builder cannot reach callers.
     */
    fun parse(threads: List<GqlThreadFragment>?): List<CursorElement<Thread>> {
        val result = mutableListOf<CursorElement<Thread>>()
        threads?.forEach {
            result.add(
                        parse(
                                it
                        ))
        }
        return result.toList()
    }
}
