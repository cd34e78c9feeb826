/*
 * Lets a () -> Boolean lambda act as an AppBarConfiguration.OnNavigateUpListener by forwarding
 * each navigate-up call to it. Equality and hashing both follow the wrapped function.
 */
package app.onlinepayment

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter from a function to [AppBarConfiguration.OnNavigateUpListener]
 *
 */
class FunctionBooleanAdapter
/**
 * Builds object
 */
(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun onNavigateUp(): Boolean {
        return function.invoke()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Equal only to another listener that is also a FunctionAdapter wrapping an equal function.
    override fun equals(other: Any?): Boolean {
        return if (other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
