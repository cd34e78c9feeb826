package app.expense6

import a2.b_2
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class BooleanFunctionAdapter (
    private val function: () -> Boolean,
) : b_2.b_3, FunctionAdapter {

    override fun a(): Boolean = function()

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality and hash both rest on the wrapped function, so two adapters around the same lambda
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is b_2.b_3
            && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
