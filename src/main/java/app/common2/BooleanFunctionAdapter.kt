/*
 * Adapts a Boolean-returning function into the navigation up listener, so onNavigateUp returns
 * whatever the function returns. Equality and hash follow the wrapped function, so two adapters
 * around the same function compare equal.
 */
package app.common2

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class BooleanFunctionAdapter(
    private val function: Function0<Boolean>
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean = function.invoke()

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean = if (other is AppBarConfiguration.OnNavigateUpListener
        && other is FunctionAdapter
    ) {
        getFunctionDelegate() == other.getFunctionDelegate()
    } else {
        false
    }

    override fun hashCode(): Int = function.hashCode()
}
