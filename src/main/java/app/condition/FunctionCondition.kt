/*
 * Adapts a Boolean-returning lambda into a navigate-up listener whose onNavigateUp returns the
 * lambda's result.
 */
package app.condition

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class FunctionCondition(private val function: () -> Boolean) :
    AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun onNavigateUp(): Boolean {
        return function.invoke()
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        // Any listener that is also a FunctionAdapter can match, not just this class.
        return other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        // Hashes the wrapped function so hashing agrees with equals.
        return functionDelegate.hashCode()
    }
}
