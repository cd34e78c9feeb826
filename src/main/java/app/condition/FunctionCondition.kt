package app.condition

import a2.b_2
import kotlin.jvm.internal.FunctionAdapter

/**
 * Evaluates the wrapped function on every call of a, and equality and hashing depend only on that
 * function.
 */
class FunctionCondition(private val function: () -> Boolean) :
    b_2.b_3, FunctionAdapter {

    override fun a(): Boolean {
        return function.invoke()
    }

    override val functionDelegate: Function<*>
        get() = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is b_2.b_3 && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        // Hashes only the wrapped function, so adapters that compare equal also hash equally.
        return functionDelegate.hashCode()
    }
}
