/*
 * Rebuilds the PIN code sign-up screen's navigation arguments from a Bundle. It requires both a
 * tokenAndEmployee object and a phone string, and throws if either is missing or null.
 */
package app.ui.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.backendlibrary.models.daldevel.TokenAndEmployee
import java.io.Serializable

data class SignUpCardPinCodeFragmentArgs(
        val tokenAndEmployee: TokenAndEmployee,
        val phone: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpCardPinCodeFragmentArgs {
            val tokenAndEmployee: TokenAndEmployee?
            val phone: String?
            bundle.classLoader = SignUpCardPinCodeFragmentArgs::class.java.classLoader
            // Keys are checked in order, tokenAndEmployee first and phone second, so when both are
            // missing the error names tokenAndEmployee.
            if (bundle.containsKey("tokenAndEmployee")) {
                // The untyped Bundle.get value is cast only when TokenAndEmployee is Parcelable or
                // Serializable; any other type throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TokenAndEmployee::class.java) || Serializable::class.java.isAssignableFrom(
                                TokenAndEmployee::class.java
                        )
                ) {
                    tokenAndEmployee = bundle.get("tokenAndEmployee") as TokenAndEmployee?
                } else {
                    throw UnsupportedOperationException(
                            TokenAndEmployee::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A key that is present but holds null fails here with IllegalArgumentException,
                // before phone is looked at.
                requireNotNull(tokenAndEmployee) { "Argument \"tokenAndEmployee\" is marked as non-null but was passed a null value." }
                if (bundle.containsKey("phone")) {
                    // getString returns null both for a null entry and for a non-String value
                    // stored under the key, so either case fails the next check.
                    phone = bundle.getString("phone")
                    requireNotNull(phone) { "Argument \"phone\" is marked as non-null but was passed a null value." }
                    return SignUpCardPinCodeFragmentArgs(tokenAndEmployee, phone)
                } else {
                    throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tokenAndEmployee\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
