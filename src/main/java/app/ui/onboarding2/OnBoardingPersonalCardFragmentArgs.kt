/*
 * Carries the single OnBoardingParams navigation argument and rebuilds it from a Bundle under the
 * key "on_boarding_params". fromBundle throws IllegalArgumentException when the key is missing or
 * holds null. It throws UnsupportedOperationException when OnBoardingParams is neither Parcelable
 * nor Serializable, so a constructed instance always has a non-null value. Equality, hash code and
 * string form all delegate to that one value.
 */
package app.ui.onboarding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.paymentcardmodule.fragment.onboarding.OnBoardingParams
import java.io.Serializable

class OnBoardingPersonalCardFragmentArgs(
        val onBoardingParams: OnBoardingParams
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OnBoardingPersonalCardFragmentArgs {
            // The class loader is set first so that the stored OnBoardingParams object can be
            // resolved when the bundle is unparcelled.
            bundle.setClassLoader(OnBoardingPersonalCardFragmentArgs::class.java.classLoader)
            val onBoardingParams: OnBoardingParams?
            if (bundle.containsKey("on_boarding_params")) {
                if (Parcelable::class.java.isAssignableFrom(OnBoardingParams::class.java) || Serializable::class.java.isAssignableFrom(
                                OnBoardingParams::class.java
                        )
                ) {
                    // The indexed get returns the raw stored object; a value of another type fails
                    // this cast with ClassCastException, while a null passes and is caught below.
                    onBoardingParams = bundle["on_boarding_params"] as OnBoardingParams?
                } else {
                    throw UnsupportedOperationException(
                            OnBoardingParams::class.java.name
                                    + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (onBoardingParams == null) {
                    throw IllegalArgumentException("Argument \"on_boarding_params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"on_boarding_params\" is missing and does not have an android:defaultValue")
            }
            return OnBoardingPersonalCardFragmentArgs(onBoardingParams)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnBoardingPersonalCardFragmentArgs) return false

        if (onBoardingParams != other.onBoardingParams) return false

        return true
    }

    override fun hashCode(): Int {
        // Delegating to the single field keeps the hash code consistent with equals, which
        // compares only onBoardingParams.
        return onBoardingParams.hashCode()
    }

    override fun toString(): String {
        return "OnBoardingPersonalCardFragmentArgs(onBoardingParams=$onBoardingParams)"
    }
}
