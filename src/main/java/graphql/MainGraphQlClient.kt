package graphql

import app.network.apollo.CoreApiClient

/**
 * The platform GraphQL client that BackendManager builds.
 */
typealias MainGraphQlClient = CoreApiClient
