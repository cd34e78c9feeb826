package expense.price.ui

import a2.b_2
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Kotlin function as a [b_2.b_3] callback.
 */
class BooleanFunctionAdapter(private val function: () -> Boolean) :
    b_2.b_3, FunctionAdapter {

    override fun a(): Boolean {
        return function()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two adapters are equal when they wrap the same function, which is why hashCode also comes
     * from that function.
     */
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
