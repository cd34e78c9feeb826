/*
 * Rebuilds the activation screen's arguments from a navigation Bundle, and the activation token is
 * required in it.
 */
package activation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ActivationArgs(
        val token: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivationArgs {
            bundle.classLoader = ActivationArgs::class.java.classLoader
            // A key that is present but stored as null gets past this check and is rejected by
            // requireNotNull. Both paths throw IllegalArgumentException.
            if (bundle.containsKey("token")) {
                val token = bundle.getString("token")
                requireNotNull(token) { "Argument \"token\" is marked as non-null but was passed a null value." }
                return ActivationArgs(token)
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
