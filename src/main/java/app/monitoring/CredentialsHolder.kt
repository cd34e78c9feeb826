package app.monitoring

/**
 * Wraps a Credentials value and exposes it read-only as credentials2.
 */
class CredentialsHolder(private val credentials: Credentials) {
    val credentials2: Credentials get() = credentials
}
