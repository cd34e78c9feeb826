package app.expense

import a2.b_2
import kotlin.jvm.internal.FunctionAdapter

internal class BooleanFunctionWrapper(private val function: () -> Boolean) : b_2.b_3, FunctionAdapter {
    override fun a(): Boolean {
        return function()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two wrappers of the same lambda compare equal; hashCode follows the delegate to stay
     * consistent.
     */
    @Suppress("SuspiciousEqualsCombination")
    override fun equals(other: Any?): Boolean {
        return other is b_2.b_3 && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
