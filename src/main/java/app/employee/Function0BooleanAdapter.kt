/*
 * Wraps a no-argument Boolean lambda as an OnNavigateUpListener that returns the lambda's result.
 * Equality and hash code go through the wrapped lambda, so two adapters around the same lambda
 * compare equal.
 */
package app.employee

import androidx.navigation.ui.AppBarConfiguration
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class Function0BooleanAdapter(function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener,
    FunctionAdapter {

    private val function = function

    override fun onNavigateUp(): Boolean {
        return function()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is AppBarConfiguration.OnNavigateUpListener
                && other is FunctionAdapter
                && function == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
