/*
 * Adapts a Kotlin lambda returning Boolean into the app bar's navigate-up listener by calling it
 * on navigate-up.
 */
package profile

import androidx.navigation.ui.AppBarConfiguration
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class Function0Adapter(private val function: Function0<Boolean>) :
    AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean {
        return function.invoke()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two adapters are equal when they wrap equal lambdas, which matches hashCode. Equality
     * therefore follows the wrapped function, not the wrapper instance.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is AppBarConfiguration.OnNavigateUpListener || other !is FunctionAdapter) false
        else function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
