package app.monitoring

/**
 * The crash-monitoring DSN.
 */
interface MonitoringConfig {
    val dsn: String
}
