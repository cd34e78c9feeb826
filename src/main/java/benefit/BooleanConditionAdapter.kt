package benefit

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
     * Equal when both wrap an equal function delegate, matching hashCode, so separate adapters
     * around one lambda compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is b_2.b_3 && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
