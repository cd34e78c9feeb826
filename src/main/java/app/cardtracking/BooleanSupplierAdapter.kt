/*
 * Adapts a Boolean-returning Kotlin function to AppBarConfiguration's navigate-up listener, so the
 * navigation UI can call it on up navigation. Equality and hashing go by the wrapped function
 * alone.
 */
package app.cardtracking

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function so it can be handed over where the listener interface is expected.
class BooleanSupplierAdapter(private val function: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    override fun onNavigateUp(): Boolean {
        return function.invoke()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * True only for another navigate-up listener that is also a FunctionAdapter with an equal
     * delegate; null or any other object gives false.
     */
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
