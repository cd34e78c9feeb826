/*
 * A ScreenView whose event name is "push_notification_reminder", with Segment, Braze and Datadog
 * as its destinations.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class PushNotificationReminderEvent : ScreenView() {
  override val eventName: String = "push_notification_reminder"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
