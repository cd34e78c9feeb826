package app.network.apollo

/**
 * The platform GraphQL client the work-life APIs are built on.
 */
typealias GatewayApiClient = CoreApiClient
