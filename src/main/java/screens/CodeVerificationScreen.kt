/*
 * Declares the screen view "code_verification" as a ScreenView, with Segment, Braze and Datadog as
 * its three destinations.
 */
package screens

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class CodeVerificationScreen : ScreenView() {
  override val eventName: String = "code_verification"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
