/*
 * Rebuilds PasswordFragmentArgs from a Bundle, requiring a non-null "email" string and a
 * "hasWSFeatureEnabled" boolean. fromBundle throws IllegalArgumentException when either key is
 * absent or when email is null.
 */
package app.password

import android.os.Bundle
import androidx.navigation.NavArgs

data class PasswordFragmentArgs(
    val email: String,
    val hasWSFeatureEnabled: Boolean
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PasswordFragmentArgs {
      bundle.classLoader = PasswordFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        // getString also yields null when the key is present but holds null, so the key being
        // present does not guarantee an email.
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __hasWSFeatureEnabled : Boolean
      // The key must be checked first because getBoolean would otherwise quietly return false.
      if (bundle.containsKey("hasWSFeatureEnabled")) {
        __hasWSFeatureEnabled = bundle.getBoolean("hasWSFeatureEnabled")
      } else {
        throw IllegalArgumentException("Required argument \"hasWSFeatureEnabled\" is missing and does not have an android:defaultValue")
      }
      return PasswordFragmentArgs(__email, __hasWSFeatureEnabled)
    }
  }
}
