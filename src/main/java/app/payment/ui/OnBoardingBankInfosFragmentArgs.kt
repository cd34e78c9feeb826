/*
 * Reads the required on_boarding_params argument out of a navigation Bundle and wraps it in a
 * NavArgs data class. fromBundle sets the class loader first. It then checks that the key is
 * present, that OnBoardingParams is Parcelable or Serializable, and that the stored value is not
 * null. It throws if any of these checks fails.
 */
package app.payment.ui

import android.os.Bundle
import android.os.Parcelable
import com.garveno.paymentcardmodule.fragment.onboarding.OnBoardingParams
import java.io.Serializable
import androidx.navigation.NavArgs

data class OnBoardingBankInfosFragmentArgs(
        val onBoardingParams: OnBoardingParams
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingBankInfosFragmentArgs {
            // The class loader has to be set before get, so that a Parcelable in the bundle can be
            // unmarshalled into the app's OnBoardingParams class.
            bundle.classLoader = OnBoardingBankInfosFragmentArgs::class.java.classLoader
            val __onBoardingParams : OnBoardingParams?
            if (bundle.containsKey("on_boarding_params")) {
                if (Parcelable::class.java.isAssignableFrom(OnBoardingParams::class.java) || Serializable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
                    __onBoardingParams = bundle.get("on_boarding_params") as OnBoardingParams?
                } else {
                    throw UnsupportedOperationException(OnBoardingParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, only with a
                // different message.
                if (__onBoardingParams == null) {
                    throw IllegalArgumentException("Argument \"on_boarding_params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"on_boarding_params\" is missing and does not have an android:defaultValue")
            }
            return OnBoardingBankInfosFragmentArgs(
                onBoardingParams = __onBoardingParams
            )
        }
    }
}
