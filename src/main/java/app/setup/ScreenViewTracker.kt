/*
 * Forwards each ScreenView unchanged to the tracker returned by AnalyticsTracker.get(), which is
 * looked up again on every call.
 */
package app.setup

import android.content.Context
import app.screentracking.ScreenTracking
import analytics.ScreenView
import app.analytics3.AnalyticsTracker

class ScreenViewTracker(private val appContext: Context, private val debugMode: Boolean) : ScreenTracking {
  override fun trackScreenView(screenView: ScreenView) {
    AnalyticsTracker.get().trackEvent(screenView)
  }
}
