package account.edit

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter for wrapping a lambda to the [androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener] interface.
 * Two adapters are equal when they wrap the same function.
 */
class BooleanSupplierAdapter(private val function: () -> Boolean) :
    androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean = function.invoke()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality uses only the wrapped function, so two adapters around the same lambda compare
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * This hashes the wrapped function so that adapters that compare equal also hash alike.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
