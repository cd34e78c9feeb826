/*
 * Describes an "onboarding_card" screen view that passes the caller's string, unchanged, under the
 * key "type" to Segment, Braze and Datadog.
 */
package analytics.events

import analytics.AnalyticsDestination
import analytics.ScreenView
import android.os.Bundle
import androidx.core.os.bundleOf

class OnboardingCardEvent(
  param: String,
) : ScreenView() {
  companion object {}

  override val eventName: String = "onboarding_card"
  override val params: Bundle = bundleOf("type" to param)
  override val destinations =
    arrayOf(
      AnalyticsDestination.SEGMENT,
      AnalyticsDestination.BRAZE,
      AnalyticsDestination.DATADOG,
    )
}
