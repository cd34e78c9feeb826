/*
 * Wraps a Boolean-returning lambda as a navigate-up listener, so the app bar's up action returns
 * whatever the lambda returns.
 */
package app.expense3

import androidx.navigation.ui.AppBarConfiguration
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class BooleanFunctionAdapter(private val function: Function0<Boolean>) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    /**
     * Exposes the wrapped lambda so that equals and hashCode compare adapters by their delegate
     * rather than by the adapter instance.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onNavigateUp(): Boolean = function()

    /**
     * Equal to any AppBarConfiguration.OnNavigateUpListener adapter wrapping the same function, matching hashCode on the delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AppBarConfiguration.OnNavigateUpListener || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
