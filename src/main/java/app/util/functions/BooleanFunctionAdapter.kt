/*
 * Wraps a Boolean-returning lambda as an AppBarConfiguration navigate-up listener, and
 * onNavigateUp returns whatever the lambda returns.
 */
package app.util.functions

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class BooleanFunctionAdapter(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun onNavigateUp(): Boolean {
        return function()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Adapters are equal when they wrap the same function delegate, and hashCode uses that
     * delegate as well, so equal adapters hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
