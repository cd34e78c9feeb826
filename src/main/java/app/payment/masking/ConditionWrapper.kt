/*
 * Wraps a Boolean-returning lambda as a navigate-up listener. Equality and hash code follow the
 * wrapped lambda, so wrappers around the same lambda compare equal.
 */
package app.payment.masking

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin lambda to the Java callback interface.
class ConditionWrapper(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun onNavigateUp(): Boolean = function()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any listener that is also a FunctionAdapter with an equal delegate counts as equal.
     */
    override fun equals(other: Any?) = if (other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter) {
        functionDelegate == other.functionDelegate
    } else {
        false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
