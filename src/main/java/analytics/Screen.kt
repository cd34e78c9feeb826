package analytics

/**
 * The screen view, under the name the sign-in screens use.
 */
typealias Screen = ScreenView
