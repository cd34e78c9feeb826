package app.employee

import app.AppBarConfiguration
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class Function0BooleanAdapter(function: () -> Boolean) : AppBarConfiguration.BooleanSupplier,
    FunctionAdapter {

    private val function = function

    override fun invoke(): Boolean {
        return function()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equal to any adapter that wraps the same lambda, so hashCode must stay the lambda's own hash
     * to match.
     */
    override fun equals(other: Any?): Boolean {
        return other is AppBarConfiguration.BooleanSupplier
                && other is FunctionAdapter
                && function == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
