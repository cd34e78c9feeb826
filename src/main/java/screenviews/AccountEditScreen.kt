/*
 * Declares the screen view "account_edit" as a ScreenView, with Segment, Braze and Datadog as its
 * three destinations.
 */
package screenviews

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class AccountEditScreen : ScreenView() {
  override val eventName: String = "account_edit"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
