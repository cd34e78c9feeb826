package app.expense.addinfo

import a2.b_2
import kotlin.jvm.internal.FunctionAdapter

class BooleanSupplierAdapter(private val function: () -> Boolean) :
    b_2.b_3, FunctionAdapter {
    override fun a(): Boolean {
        return function()
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality and hash follow the wrapped lambda, so two adapters around the same function
     * compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is b_2.b_3 && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
