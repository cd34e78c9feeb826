package base

import app.loading.ui.NavigationFragment

/**
 * Base of the screens that show their view model's loaders and errors.
 */
abstract class BaseFragment : NavigationFragment()
