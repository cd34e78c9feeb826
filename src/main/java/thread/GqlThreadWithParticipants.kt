package thread

/**
 * The thread with its participants under the name ThreadInfosParser uses.
 */
typealias GqlThreadWithParticipants = app.graphql.thread.GqlThreadWithParticipants
