/*
 * Reads the required hasWSFeatureEnabled flag from a navigation Bundle into an args object, and
 * throws IllegalArgumentException when the key is absent.
 */
package app.signupconfirm

import android.os.Bundle
import androidx.navigation.NavArgs

public data class SignUpConfirmationFragmentArgs(
  public val hasWSFeatureEnabled: Boolean,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SignUpConfirmationFragmentArgs {
      bundle.setClassLoader(SignUpConfirmationFragmentArgs::class.java.classLoader)
      val __hasWSFeatureEnabled : Boolean
      // containsKey is checked first because getBoolean alone would silently return false for a
      // missing key.
      if (bundle.containsKey("hasWSFeatureEnabled")) {
        __hasWSFeatureEnabled = bundle.getBoolean("hasWSFeatureEnabled")
      } else {
        throw IllegalArgumentException("Required argument \"hasWSFeatureEnabled\" is missing and does not have an android:defaultValue")
      }
      return SignUpConfirmationFragmentArgs(__hasWSFeatureEnabled)
    }
  }
}
