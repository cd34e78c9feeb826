/*
 * Wraps a user built by UserParser into a ThreadParticipant for each of the two GraphQL
 * participant shapes.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.adapter.UserProfile
import app.graphql.thread.GqlThreadParticipant
import app.graphql.thread.GqlThreadParticipantSummary
import app.graphql.user.GqlUser
import com.garveno.backendlibrary.models.ThreadParticipant

object ThreadParticipantParser {

    /**
     * The two overloads differ only in which UserParser overload they reach: this one the GqlUser
     * overload, the other the UserProfile overload. The cast on null picks each one.
     */
    fun parse(
        participant: GqlThreadParticipantSummary?
    ) = ThreadParticipant(
                user = UserParser.parse(
                        null as GqlUser?
                )
        )

    fun parse(
        participant: GqlThreadParticipant?
    ) = ThreadParticipant(user = UserParser.parse(null as UserProfile?))
}
