package app.rewards

import app.Callbacks
import kotlin.jvm.internal.FunctionAdapter

class ConditionFunctionAdapter(
    private val function: () -> Boolean
) : Callbacks.BooleanSupplier, FunctionAdapter {
    override fun getAsBoolean(): Boolean = function.invoke()

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equal to any supplier adapter wrapping an equal function, consistent with hashCode using the
     * same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Callbacks.BooleanSupplier &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate)
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
