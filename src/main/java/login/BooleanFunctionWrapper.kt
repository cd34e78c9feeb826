/*
 * Adapts a Kotlin lambda that returns Boolean into AppBarConfiguration's navigate-up listener.
 * Equality and hash come from the wrapped lambda, so two wrappers around the same lambda compare
 * equal.
 */
package login

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

class BooleanFunctionWrapper(
    private val function: () -> Boolean
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun onNavigateUp(): Boolean = function()

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is AppBarConfiguration.OnNavigateUpListener &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

}
