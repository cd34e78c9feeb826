package lastdiscussions

/**
 * The messages of a last-discussions edge.
 */
typealias MessageConnectionEdge = app.graphql.messages.MessagesFragment
