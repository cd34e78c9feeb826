/*
 * Each onNavigateUp call runs the wrapped lambda once and returns its Boolean as the listener's
 * result.
 */
package app.login3

import androidx.navigation.ui.AppBarConfiguration

/**
 * Adapts a Boolean-returning lambda to [AppBarConfiguration.OnNavigateUpListener]
 */
class BooleanPredicateAdapter(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return function.invoke()
    }
}
