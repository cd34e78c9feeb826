package app.googlepay

import a2.b_2.b_3
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin lambda so it can be passed where b_3 is expected. a() calls the lambda again on
 * each call.
 */
class BooleanFunctionAdapter(private val function: () -> Boolean) : b_3, FunctionAdapter {
    override fun a(): Boolean = function()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same lambda. This keeps adding and removing the
     * same wrapped lambda consistent.
     */
    override fun equals(other: Any?): Boolean =
        if (other is b_3 && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
