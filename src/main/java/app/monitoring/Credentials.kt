package app.monitoring

/**
 * The monitoring credentials CredentialsHolder carries.
 */
typealias Credentials = MonitoringConfig
