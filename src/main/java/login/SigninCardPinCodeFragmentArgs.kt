package login

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the sign-in code screen, under the keys the welcome screen's pin-code action writes.
 */
data class SigninCardPinCodeFragmentArgs(
    val email: String,
    val token: String,
    val phone: String,
    val isActivating: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("token", this.token)
        result.putString("phoneLast2", this.phone)
        result.putBoolean("isActivating", this.isActivating)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SigninCardPinCodeFragmentArgs {
            bundle.classLoader = SigninCardPinCodeFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("email")) throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            val email = bundle.getString("email")
            if (email == null) throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("token")) throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            val token = bundle.getString("token")
            if (token == null) throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("phoneLast2")) throw IllegalArgumentException("Required argument \"phoneLast2\" is missing and does not have an android:defaultValue")
            val phone = bundle.getString("phoneLast2")
            if (phone == null) throw IllegalArgumentException("Argument \"phoneLast2\" is marked as non-null but was passed a null value.")
            val isActivating = if (bundle.containsKey("isActivating")) bundle.getBoolean("isActivating") else false
            return SigninCardPinCodeFragmentArgs(email, token, phone, isActivating)
        }
    }
}
