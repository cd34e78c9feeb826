/*
 * A ScreenView named "pin_code_view" in analytics, sent to Segment, Braze and Datadog alike.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class PinCodeViewEvent : ScreenView() {
  override val eventName: String = "pin_code_view"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
