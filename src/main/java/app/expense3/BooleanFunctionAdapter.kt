package app.expense3

import a2.b_2
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class BooleanFunctionAdapter(private val function: Function0<Boolean>) : b_2.b_3, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    override fun a(): Boolean = function()

    /**
     * Equal to any b_2.b_3 adapter wrapping the same function, matching hashCode on the delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is b_2.b_3 || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
