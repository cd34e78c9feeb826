package app.analytics4

/**
 * The analytics write key.
 */
interface AnalyticsConfig {
    val token: String
}

/**
 * The analytics credentials CredentialsConfig carries.
 */
typealias Credentials = AnalyticsConfig
