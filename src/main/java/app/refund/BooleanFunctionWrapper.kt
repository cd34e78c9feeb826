/*
 * Adapts a Boolean lambda into an up-navigation listener that returns whatever the lambda returns.
 */
package app.refund

import androidx.navigation.ui.AppBarConfiguration

class BooleanFunctionWrapper(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean {
        return function()
    }
}
