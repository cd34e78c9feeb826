package app.googlepay

import androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin lambda so it can be passed where OnNavigateUpListener is expected. onNavigateUp() calls the lambda again on
 * each call.
 */
class BooleanFunctionAdapter(private val function: () -> Boolean) : OnNavigateUpListener, FunctionAdapter {
    override fun onNavigateUp(): Boolean = function()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same lambda. This keeps adding and removing the
     * same wrapped lambda consistent.
     */
    override fun equals(other: Any?): Boolean =
        if (other is OnNavigateUpListener && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
