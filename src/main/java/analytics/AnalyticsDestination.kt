package analytics

/**
 * The analytics back ends an event can go to. Each SDK module's data source names its own.
 */
enum class AnalyticsDestination {
    SEGMENT,
    BRAZE,
    DATADOG,
    SENTRY,
    FIREBASE_EVENT
}
