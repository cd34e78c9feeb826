package app.ui.signup

import a2.b_2
import kotlin.jvm.internal.FunctionAdapter

class BooleanConditionAdapter(private val function: () -> Boolean) : b_2.b_3, FunctionAdapter {

    override fun a(): Boolean {
        return function()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hash follow the wrapped lambda, so two adapters around the same function
     * instance compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is b_2.b_3 && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
