/*
 * Declares the splashscreen screen view and the three analytics destinations that receive it.
 */
package events

import analytics.AnalyticsDestination
import analytics.ScreenView

/**
 * Sent when its screen is shown.
 */
class SplashscreenScreenView : ScreenView() {
  override val eventName: String = "splashscreen"
  /**
   * Braze is the destination that action events leave out.
   */
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
