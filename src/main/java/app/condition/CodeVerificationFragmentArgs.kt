/*
 * Holds navigation arguments for code verification, where fromBundle demands a non-null token
 * under ephemeral_token and reads an optional card id under cardId.
 */
package app.condition

import androidx.navigation.NavArgs
import android.os.Bundle

data class CodeVerificationFragmentArgs(
    val ephemeralToken: String,
    val cardId: String?
) : NavArgs {

    companion object CodeVerificationArgsFactory {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CodeVerificationFragmentArgs {
            bundle.classLoader = CodeVerificationFragmentArgs::class.java.classLoader
            val __ephemeralToken : String?
            if (bundle.containsKey("ephemeral_token")) {
                __ephemeralToken = bundle.getString("ephemeral_token")
                if (__ephemeralToken == null) {
                    throw IllegalArgumentException("Argument \"ephemeral_token\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ephemeral_token\" is missing and does not have an android:defaultValue")
            }
            val __cardId : String?
            __cardId = if (bundle.containsKey("cardId")) {
                bundle.getString("cardId")
            } else {
                null
            }
            return CodeVerificationFragmentArgs(__ephemeralToken, __cardId)
        }
    }
}
