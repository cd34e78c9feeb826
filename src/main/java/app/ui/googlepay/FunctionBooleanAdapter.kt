package app.ui.googlepay

// Adapts a Kotlin lambda to the library's boolean callback interface.
class FunctionBooleanAdapter(private val function: () -> Boolean) : androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp() = function.invoke()

    /**
     * Equal only to another FunctionBooleanAdapter wrapping an equal function, matching hashCode.
     */
    override fun equals(other: Any?) = other is androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener && other is FunctionBooleanAdapter && function == other.function
    override fun hashCode() = function.hashCode()
}
