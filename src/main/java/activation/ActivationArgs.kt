package activation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the activation screen: the token of the activation link.
 */
data class ActivationArgs(
    val token: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("token", this.token)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivationArgs {
            bundle.classLoader = ActivationArgs::class.java.classLoader
            if (!bundle.containsKey("token")) throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            val token = bundle.getString("token")
            if (token == null) throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
            return ActivationArgs(token)
        }
    }
}
