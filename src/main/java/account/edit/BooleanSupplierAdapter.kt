package account.edit

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter for wrapping a lambda to the [a2.b_2.b_3] interface.
 * Two adapters are equal when they wrap the same function.
 */
class BooleanSupplierAdapter(private val function: () -> Boolean) :
    a2.b_2.b_3, FunctionAdapter {
    override fun a(): Boolean = function.invoke()

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality uses only the wrapped function, so two adapters around the same lambda compare
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is a2.b_2.b_3 && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * This hashes the wrapped function so that adapters that compare equal also hash alike.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
