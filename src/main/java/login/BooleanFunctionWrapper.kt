package login

import app.Conditions
import kotlin.jvm.internal.FunctionAdapter

class BooleanFunctionWrapper(
    private val function: () -> Boolean
) : Conditions.Condition, FunctionAdapter {

    override fun evaluate(): Boolean = function()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Wrappers compare equal when they hold the same function delegate, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean =
        other is Conditions.Condition &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

}
