package app.onlinepayment

import a2.b_2
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter from a function to [b_2.b_3]
 *
 */
class FunctionBooleanAdapter
/**
 * Builds object
 */
(private val function: () -> Boolean) : b_2.b_3, FunctionAdapter {

    // Calls the wrapped function on every call; the result is not cached.
    override fun a(): Boolean {
        return function.invoke()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    // Two adapters are equal only when they wrap the same function, which keeps equals consistent
    // with hashCode below.
    override fun equals(other: Any?): Boolean {
        return if (other is b_2.b_3 && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
