package tracking

import analytics.ScreenView

/**
 * The screen views of the analytics family, under the names these screens use.
 */
typealias TrackingScreen = ScreenView

typealias Event = ScreenView
