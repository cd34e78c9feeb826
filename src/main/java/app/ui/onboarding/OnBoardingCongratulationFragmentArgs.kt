/*
 * Reads the onboarding congratulation screen's navigation argument out of a Bundle, and fails fast
 * when the required on_boarding_params entry is missing, null or of an unsupported kind.
 */
package app.ui.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.paymentcardmodule.fragment.onboarding.OnBoardingParams
import java.io.Serializable

data class OnBoardingCongratulationFragmentArgs(
        val onBoardingParams: OnBoardingParams
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingCongratulationFragmentArgs {
            // The bundle's class loader is set to this class's loader first, so custom Parcelable
            // values can be rebuilt when read.
            val onBoardingParams: OnBoardingParams?
            bundle.classLoader = OnBoardingCongratulationFragmentArgs::class.java.classLoader
            // A missing key throws IllegalArgumentException, because the argument has no default
            // value to fall back on.
            if (bundle.containsKey("on_boarding_params")) {
                // Bundle.get returns an untyped value, so the cast is attempted only when
                // OnBoardingParams is Parcelable or Serializable; otherwise
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(OnBoardingParams::class.java) || Serializable::class.java.isAssignableFrom(
                                OnBoardingParams::class.java
                        )
                ) {
                    onBoardingParams = bundle.get("on_boarding_params") as OnBoardingParams?
                } else {
                    throw UnsupportedOperationException(
                            OnBoardingParams::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // A key that is present but holds null is rejected here with
                // IllegalArgumentException.
                requireNotNull(onBoardingParams) { "Argument \"on_boarding_params\" is marked as non-null but was passed a null value." }
                return OnBoardingCongratulationFragmentArgs(onBoardingParams)
            } else {
                throw IllegalArgumentException("Required argument \"on_boarding_params\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
