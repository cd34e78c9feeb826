package app.zenralor

import a2.b_2
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function so it can be handed over where the listener interface is expected.
class BooleanSupplierAdapter(private val function: () -> Boolean) : b_2.b_3, FunctionAdapter {

    override fun a(): Boolean {
        return function.invoke()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return if (other is b_2.b_3 && other is FunctionAdapter) {
            // Two adapters are equal when they wrap the same function, so hashCode below must stay
            // keyed on that same delegate.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
