package base

import app.loading.ui.NavigationFragment
import analytics.ScreenView
import formhelper.FormHelper

/**
 * Base of the screens that show their view model's loaders and errors.
 */
abstract class BaseFragment : NavigationFragment() {

    // The form the screen fills in, when it has one
    open fun provideFormHelper(): FormHelper? = null

    // The screen view sent for the screen, under the name these screens give it
    open val trackingScreen: ScreenView? = null

    override val screen: ScreenView? get() = trackingScreen
}
