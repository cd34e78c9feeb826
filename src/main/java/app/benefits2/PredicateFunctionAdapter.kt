/*
 * Adapts a Boolean lambda to AppBarConfiguration's navigate-up listener and returns the lambda's
 * result.
 */
package app.benefits2

import androidx.navigation.ui.AppBarConfiguration

class PredicateFunctionAdapter(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return function()
    }
}
