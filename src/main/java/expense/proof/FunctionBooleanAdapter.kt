package expense.proof

import a2.b_2
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * SAM conversion adapter wrapping a Boolean-returning lambda.
 */
internal class FunctionBooleanAdapter(private val function: () -> Boolean) : b_2.b_3, FunctionAdapter {
    override fun a(): Boolean {
        return function.invoke()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality and hash depend only on the wrapped lambda, so two adapters around the same lambda
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is b_2.b_3 &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
