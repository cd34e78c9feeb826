package analytics

/**
 * An event sent when the user does something on a screen.
 */
abstract class ActionEvent : AnalyticsEvent()
