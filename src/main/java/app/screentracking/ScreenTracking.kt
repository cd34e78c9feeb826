package app.screentracking

import analytics.ScreenView

/**
 * Receives the screen views the screens send, once they are visible.
 */
interface ScreenTracking {
    fun trackScreenView(screenView: ScreenView)
}
