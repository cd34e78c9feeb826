package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when the partner detail sheet is shown.
 */
class PartnerDetailScreenEvent : ScreenView() {
  override val eventName: String = "partner_detail_screen"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
