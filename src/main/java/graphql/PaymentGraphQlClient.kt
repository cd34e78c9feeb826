package graphql

import app.network.apollo.PaymentApiClient

/**
 * The benefits GraphQL client that BackendManager builds.
 */
typealias PaymentGraphQlClient = PaymentApiClient
