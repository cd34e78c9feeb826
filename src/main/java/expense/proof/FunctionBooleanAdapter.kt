/*
 * Lets a no-argument Boolean lambda act as an up-navigation listener, with equality and hashing
 * tied to the wrapped lambda.
 */
package expense.proof

import androidx.navigation.ui.AppBarConfiguration
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * SAM conversion adapter wrapping a Boolean-returning lambda.
 */
internal class FunctionBooleanAdapter(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean {
        return function.invoke()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two adapters are equal only when the other object also exposes a function delegate and the
     * two delegates are equal, so wrapping the same lambda twice gives equal listeners.
     */
    override fun equals(other: Any?): Boolean {
        return other is AppBarConfiguration.OnNavigateUpListener &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
