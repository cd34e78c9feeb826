package app.common2

import a2.b_2
import kotlin.jvm.internal.FunctionAdapter

class BooleanFunctionAdapter(
    private val function: Function0<Boolean>
) : b_2.b_3, FunctionAdapter {
    override fun a(): Boolean = function.invoke()

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Two adapters are equal when they wrap the same function, which matches hashCode using only
     * that function.
     */
    override fun equals(other: Any?): Boolean = if (other is b_2.b_3
        && other is FunctionAdapter
    ) {
        functionDelegate == other.functionDelegate
    } else {
        false
    }

    override fun hashCode(): Int = function.hashCode()
}
