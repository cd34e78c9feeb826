/*
 * Wraps a Boolean-returning lambda as a navigate-up listener. Its equality and hash come from the
 * wrapped lambda, so two adapters around the same function compare equal.
 */
package app.password

import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin lambda returning Boolean to the single-method OnNavigateUpListener interface.
class BooleanFunctionAdapter(private val function: () -> Boolean) : androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun onNavigateUp(): Boolean {
        return function.invoke()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // The other object must be both a listener and a FunctionAdapter before the two delegates
        // are compared.
        if (other !is androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
