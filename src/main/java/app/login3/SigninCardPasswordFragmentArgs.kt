/*
 * Navigation arguments of the card password sign-in screen, built from a Bundle by fromBundle.
 * email is required and must be non-null. mfaToken falls back to "" when the key is missing or
 * holds null.
 */
package app.login3

import android.os.Bundle
import androidx.navigation.NavArgs

data class SigninCardPasswordFragmentArgs(
        val email: String,
        val mfaToken: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SigninCardPasswordFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel values with the app's
            // classes before any get call.
            bundle.classLoader = SigninCardPasswordFragmentArgs::class.java.classLoader
            if (bundle.containsKey("email")) {
                val email = bundle.getString("email")
                requireNotNull(email) { "Argument \"email\" is marked as non-null but was passed a null value." }
                // The welcome screen passes the email alone; the code screen adds its MFA token.
                val mfaToken = bundle.getString("mfaToken") ?: ""
                return SigninCardPasswordFragmentArgs(email, mfaToken)
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
