package base

import app.loading.ui.NavigationFragment
import formhelper.FormHelper

/**
 * Base of the screens that show their view model's loaders and errors.
 */
abstract class BaseFragment : NavigationFragment() {

    // The form the screen fills in, when it has one
    open fun provideFormHelper(): FormHelper? = null
}
