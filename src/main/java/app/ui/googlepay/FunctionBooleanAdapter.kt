package app.ui.googlepay

// Adapts a Kotlin lambda to the library's boolean callback interface.
class FunctionBooleanAdapter(private val function: () -> Boolean) : a2.b_2.b_3 {
    override fun a() = function.invoke()

    /**
     * Equal only to another FunctionBooleanAdapter wrapping an equal function, matching hashCode.
     */
    override fun equals(other: Any?) = other is a2.b_2.b_3 && other is FunctionBooleanAdapter && function == other.function
    override fun hashCode() = function.hashCode()
}
