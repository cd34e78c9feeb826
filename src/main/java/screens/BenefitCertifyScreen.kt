/*
 * Declares the screen view "benefit_certify" as a ScreenView, with Segment, Braze and Datadog as
 * its three destinations.
 */
package screens

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class BenefitCertifyScreen : ScreenView() {
  override val eventName: String = "benefit_certify"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
