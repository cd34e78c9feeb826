/*
 * Rebuilds the sworn statement screen's navigation arguments from a Bundle, reading the required
 * "on_boarding_params" entry into an OnBoardingParams. fromBundle either returns the args or
 * throws. It throws IllegalArgumentException for a missing key or a null value, and
 * UnsupportedOperationException when OnBoardingParams is neither Parcelable nor Serializable.
 */
package app.onboarding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.paymentcardmodule.fragment.onboarding.OnBoardingParams
import java.io.Serializable

data class OnBoardingSwornStatementFragmentArgs(
    val onBoardingParams: OnBoardingParams
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingSwornStatementFragmentArgs {
            // Setting the class loader before reading lets the stored OnBoardingParams be rebuilt
            // from its parcelled or serialized form with this app's classes.
            bundle.classLoader = OnBoardingSwornStatementFragmentArgs::class.java.classLoader
            if (bundle.containsKey("on_boarding_params")) {
                if (Parcelable::class.java.isAssignableFrom(OnBoardingParams::class.java) || Serializable::class.java.isAssignableFrom(
                        OnBoardingParams::class.java)) {
                    val onBoardingParams =
                        bundle.get("on_boarding_params") as OnBoardingParams?
                            ?: throw IllegalArgumentException("Argument \"on_boarding_params\" is marked as non-null but was passed a null value.")
                    return OnBoardingSwornStatementFragmentArgs(onBoardingParams)
                } else {
                    throw UnsupportedOperationException(OnBoardingParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"on_boarding_params\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
