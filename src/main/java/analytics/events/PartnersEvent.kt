/*
 * A ScreenView reported under the event name "partners" to three destinations: Segment, Braze and
 * Datadog.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class PartnersEvent : ScreenView() {
  override val eventName: String = "partners"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
