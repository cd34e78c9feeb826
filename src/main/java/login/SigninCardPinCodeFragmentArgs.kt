/*
 * Turns the sign-in bundle into email, token and phone. Each one is required, and a missing or
 * null value throws IllegalArgumentException that names the key.
 */
package login

import android.os.Bundle
import androidx.navigation.NavArgs

data class SigninCardPinCodeFragmentArgs(
        val email: String,
        val token: String,
        val phone: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SigninCardPinCodeFragmentArgs {
            bundle.classLoader = SigninCardPinCodeFragmentArgs::class.java.classLoader
            val email = bundle.getString("email")
            // Besides throwing, requireNotNull narrows email to a non-null String for the
            // constructor.
            requireNotNull(email) { "Required argument \"email\" is missing or null." }
            val token = bundle.getString("token")
            requireNotNull(token) { "Required argument \"token\" is missing or null." }
            // The welcome screen passes the last two digits of the phone under "phoneLast2".
            val phone = bundle.getString("phoneLast2")
            // The value is read under "phoneLast2" but is stored as phone.
            requireNotNull(phone) { "Required argument \"phoneLast2\" is missing or null." }
            return SigninCardPinCodeFragmentArgs(email, token, phone)
        }
    }
}
