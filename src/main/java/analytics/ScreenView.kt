package analytics

/**
 * An event sent when a screen is shown.
 */
abstract class ScreenView : AnalyticsEvent()
