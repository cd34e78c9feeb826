package profile

import a2.b_2
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class Function0Adapter(private val function: Function0<Boolean>) :
    b_2.b_3, FunctionAdapter {
    override fun a(): Boolean {
        return function.invoke()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality looks only at the wrapped function, like hashCode. Two adapters around the same
     * function are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is b_2.b_3 || other !is FunctionAdapter) false
        else function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
