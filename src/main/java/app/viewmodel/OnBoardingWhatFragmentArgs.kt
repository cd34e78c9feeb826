/*
 * Rebuilds the navigation arguments from a Bundle in which "on_boarding_params" must be present
 * and non-null; a missing key or a null value throws IllegalArgumentException.
 */
package app.viewmodel

import android.os.Bundle
import android.os.Parcelable
import com.garveno.paymentcardmodule.fragment.onboarding.OnBoardingParams
import java.io.Serializable
import androidx.navigation.NavArgs

data class OnBoardingWhatFragmentArgs(val onBoardingParams: OnBoardingParams) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingWhatFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel app classes.
            bundle.classLoader = OnBoardingWhatFragmentArgs::class.java.classLoader
            val __onBoardingParams: OnBoardingParams?
            if (bundle.containsKey("on_boarding_params")) {
                // This tests the class, not the stored value, so it either always passes or always
                // throws.
                if (Parcelable::class.java.isAssignableFrom(OnBoardingParams::class.java) || Serializable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
                    // A value of another type fails this cast with ClassCastException, while null
                    // passes it and is rejected just below.
                    __onBoardingParams = bundle.get("on_boarding_params") as OnBoardingParams?
                } else {
                    throw UnsupportedOperationException(OnBoardingParams::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__onBoardingParams == null) {
                    throw IllegalArgumentException("Argument \"on_boarding_params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"on_boarding_params\" is missing and does not have an android:defaultValue")
            }
            return OnBoardingWhatFragmentArgs(onBoardingParams = __onBoardingParams)
        }
    }
}
