package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView
import android.os.Bundle

/**
 * A screen view that carries the parameters its screen gives, such as the entry point.
 */
class ScreenViewEvent(
  override val params: Bundle? = null,
) : ScreenView() {
  override val eventName: String = "screen_view"
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
