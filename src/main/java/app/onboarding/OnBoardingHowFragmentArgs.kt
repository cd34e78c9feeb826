/*
 * Turns a Bundle into OnBoardingHowFragmentArgs, whose only field is the OnBoardingParams stored
 * under "on_boarding_params". fromBundle throws rather than build arguments when that value is
 * missing, null or of an unsupported type.
 */
package app.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.paymentcardmodule.fragment.onboarding.OnBoardingParams
import java.io.Serializable

data class OnBoardingHowFragmentArgs(
  val onBoardingParams: OnBoardingParams
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnBoardingHowFragmentArgs {
      // Sets the bundle's class loader before reading, so a parcelled OnBoardingParams can be
      // resolved to its class.
      bundle.classLoader = OnBoardingHowFragmentArgs::class.java.classLoader
      val __onBoardingParams : OnBoardingParams?
      if (bundle.containsKey("on_boarding_params")) {
        // Only Parcelable or Serializable types can be read back with get; any other type fails
        // with UnsupportedOperationException.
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
      return OnBoardingHowFragmentArgs(__onBoardingParams)
    }
  }
}
