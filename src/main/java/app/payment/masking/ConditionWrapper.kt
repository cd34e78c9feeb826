package app.payment.masking

import a2.b_2
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin lambda to the Java callback interface.
class ConditionWrapper(private val function: () -> Boolean) : b_2.b_3, FunctionAdapter {

    override fun a(): Boolean = function()

    override val functionDelegate = function

    /**
     * Two wrappers are equal when their lambdas are equal, and hashCode uses the same delegate.
     */
    override fun equals(other: Any?) = if (other is b_2.b_3 && other is FunctionAdapter) {
        functionDelegate == other.functionDelegate
    } else {
        false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
