package details

/**
 * The messages of a discussion's details.
 */
typealias MessageConnectionNode = app.graphql.connections.MessageConnectionData
