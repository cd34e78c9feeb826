/*
 * Wraps a Boolean lambda as an AppBarConfiguration navigate-up listener and returns the lambda's
 * result.
 */
package app.address2

import androidx.navigation.ui.AppBarConfiguration

class BooleanFunctionAdapter(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return function()
    }
}
