package app.login3

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the sign-in password screen: the email, and the token the password login goes with.
 */
data class SigninCardPasswordFragmentArgs(
    val username: String,
    val password: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("username", this.username)
        result.putString("password", this.password)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SigninCardPasswordFragmentArgs {
            bundle.classLoader = SigninCardPasswordFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("username")) throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
            val username = bundle.getString("username")
            if (username == null) throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
            val password = if (bundle.containsKey("password")) bundle.getString("password") else ""
            if (password == null) throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
            return SigninCardPasswordFragmentArgs(username, password)
        }
    }
}
