package payment.args

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a [Function0] returning a Boolean to an [AppBarConfiguration.OnNavigateUpListener];
 * the listener's result is the result of the wrapped function.
 */
class FunctionBooleanAdapter(
    private val function: Function0<@JvmSuppressWildcards Boolean>,
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean = function()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only when both wrap the same function delegate; hashCode uses the same delegate so
     * equal adapters hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
