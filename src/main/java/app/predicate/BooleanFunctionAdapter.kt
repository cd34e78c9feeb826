/*
 * Wraps a Kotlin lambda as a BooleanSupplier that runs the lambda on each call, and exposes that
 * lambda as the function delegate.
 */
package app.predicate

import java.util.function.BooleanSupplier
import kotlin.jvm.internal.FunctionAdapter

class BooleanFunctionAdapter(
    private val function: () -> Boolean
) : BooleanSupplier, FunctionAdapter {
    override fun getAsBoolean(): Boolean = function.invoke()

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any adapter-backed BooleanSupplier whose delegate equals this lambda.
     */
    override fun equals(other: Any?): Boolean {
        return (other is BooleanSupplier &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate)
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
