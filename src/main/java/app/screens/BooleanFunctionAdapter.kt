package app.screens

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

/**
 * Each call to onNavigateUp() runs the wrapped function again, and no result is cached.
 */
class BooleanFunctionAdapter(private val function: () -> Boolean) :
    AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean {
        return function()
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * The hash comes from the same delegate, so equal adapters hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
