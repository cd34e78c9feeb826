package analytics

/**
 * The name the card management screen uses for its screen view.
 */
typealias AnalyticsScreen = ScreenView
