package app.ui.signup2

// Adapts a Kotlin lambda to the library's boolean callback interface.
class SignUpBooleanAdapter(private val function: () -> Boolean) : a2.b_2.b_3 {
    /**
     * Equal only to another SignUpBooleanAdapter wrapping an equal function.
     */
    override fun a() = function.invoke()

    override fun equals(other: Any?) = other is a2.b_2.b_3 && other is SignUpBooleanAdapter && function == other.function
    override fun hashCode() = function.hashCode()
}
