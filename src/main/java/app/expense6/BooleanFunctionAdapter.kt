/*
 * Wraps a lambda as an AppBarConfiguration up-navigation listener whose onNavigateUp returns the
 * lambda's result. Equality and hash code follow the wrapped lambda, so two adapters over the same
 * function compare equal.
 */
package app.expense6

import androidx.navigation.ui.AppBarConfiguration
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class BooleanFunctionAdapter (
    private val function: () -> Boolean,
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun onNavigateUp(): Boolean = function()

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is AppBarConfiguration.OnNavigateUpListener
            && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
