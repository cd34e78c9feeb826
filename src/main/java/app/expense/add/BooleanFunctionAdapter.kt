/*
 * Wraps a Kotlin Boolean lambda as a java.util.function.BooleanSupplier and evaluates it on each
 * getAsBoolean call.
 */
package app.expense.add

import java.util.function.BooleanSupplier
import kotlin.jvm.internal.FunctionAdapter

class BooleanFunctionAdapter(
    private val function: () -> Boolean
) : BooleanSupplier, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun getAsBoolean(): Boolean {
        return function.invoke()
    }

    /**
     * Two adapters are equal when they wrap the same lambda, and hashCode follows the same
     * delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other is BooleanSupplier && other is FunctionAdapter)
            return functionDelegate == other.functionDelegate
        return false
    }

    override fun hashCode() = functionDelegate.hashCode()
}
