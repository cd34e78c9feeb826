package app.network.apollo

/**
 * The benefits GraphQL client the payment repositories are built on.
 */
typealias DaldevelApiClient = PaymentApiClient
