/*
 * Rebuilds the password screen's single required navigation argument from a Bundle. It fails with
 * IllegalArgumentException both when the key is absent and when it holds null.
 */
package password

import android.os.Bundle
import androidx.navigation.NavArgs
import com.garveno.backendlibrary.models.daldevel.TokenAndEmployee

data class DefinePasswordFragmentArgs(
        val tokenAndEmployee: TokenAndEmployee
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DefinePasswordFragmentArgs {
            // The Bundle needs this class loader to unparcel TokenAndEmployee, a class of the app.
            bundle.classLoader = DefinePasswordFragmentArgs::class.java.classLoader
            if (bundle.containsKey("tokenAndEmployee")) {
                val tokenAndEmployee = bundle.getParcelable<TokenAndEmployee>("tokenAndEmployee")
                // requireNotNull throws IllegalArgumentException, the same exception type as the
                // missing-key branch.
                requireNotNull(tokenAndEmployee) { "Argument \"tokenAndEmployee\" is marked as non-null but was passed a null value." }
                return DefinePasswordFragmentArgs(tokenAndEmployee)
            } else {
                throw IllegalArgumentException("Required argument \"tokenAndEmployee\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
