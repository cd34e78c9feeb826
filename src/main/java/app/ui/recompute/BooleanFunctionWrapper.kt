package app.ui.recompute

import a2.b_2
import kotlin.jvm.internal.FunctionAdapter

class BooleanFunctionWrapper(private val function: () -> Boolean) : b_2.b_3, FunctionAdapter {
    override fun a(): Boolean = function()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped lambda, so two wrappers of the same function compare
     * equal.
     */
    override fun equals(other: Any?) = other is b_2.b_3 && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

}
