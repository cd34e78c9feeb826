package app.ui.signup2

// Adapts a Kotlin lambda to the library's boolean callback interface.
class SignUpBooleanAdapter(private val function: () -> Boolean) : androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {
    /**
     * Equal only to another SignUpBooleanAdapter wrapping an equal function.
     */
    override fun onNavigateUp() = function.invoke()

    override fun equals(other: Any?) = other is androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener && other is SignUpBooleanAdapter && function == other.function
    override fun hashCode() = function.hashCode()
}
