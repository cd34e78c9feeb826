/*
 * Adapts a Kotlin () -> Boolean lambda to AppBarConfiguration's OnNavigateUpListener, answering
 * each navigate-up call with the lambda's result. Through FunctionAdapter, equality and hash code
 * follow the wrapped lambda, so two wrappers of the same lambda compare equal.
 */
package app.expense

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

internal class BooleanFunctionWrapper(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean {
        return function()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    @Suppress("SuspiciousEqualsCombination")
    override fun equals(other: Any?): Boolean {
        return other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
