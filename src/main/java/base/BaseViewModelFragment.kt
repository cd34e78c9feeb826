package base

import app.loading.ui.NavigationFragment

/**
 * Base of the screens built around one view model.
 */
abstract class BaseViewModelFragment : NavigationFragment()
