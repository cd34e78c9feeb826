/*
 * Rebuilds the onboarding notification screen's navigation arguments from a Bundle, requiring a
 * non-null on_boarding_params entry. fromBundle has no default to fall back on and throws instead,
 * so every caller must put that key into the Bundle before navigating.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.paymentcardmodule.fragment.onboarding.OnBoardingParams
import java.io.Serializable

public data class OnBoardingNotificationFragmentArgs(
  public val onBoardingParams: OnBoardingParams,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OnBoardingNotificationFragmentArgs {
      // The class loader is set first so that a Parcelable stored under the key can be
      // unmarshalled with this module's classes.
      bundle.setClassLoader(OnBoardingNotificationFragmentArgs::class.java.classLoader)
      val __onBoardingParams : OnBoardingParams?
      if (bundle.containsKey("on_boarding_params")) {
        // Only a Parcelable or Serializable type can have been stored in a Bundle, so any other
        // type is refused with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(OnBoardingParams::class.java) ||
            Serializable::class.java.isAssignableFrom(OnBoardingParams::class.java)) {
          __onBoardingParams = bundle.get("on_boarding_params") as OnBoardingParams?
        } else {
          throw UnsupportedOperationException(OnBoardingParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__onBoardingParams == null) {
          throw IllegalArgumentException("Argument \"on_boarding_params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"on_boarding_params\" is missing and does not have an android:defaultValue")
      }
      return OnBoardingNotificationFragmentArgs(__onBoardingParams)
    }
  }
}
