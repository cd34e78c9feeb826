/*
 * Reads the four navigation arguments of the online payment activation screen from a Bundle. Each
 * absent key gets a default: null for the two strings, true for shouldShowToolbar and false for
 * isFromCardActivation.
 */
package app.onlinepayment

import androidx.navigation.NavArgs
import android.os.Bundle

data class OnlinePaymentActivationFragmentArgs(
    val scaSdkOutput: String?,
    val cardId: String?,
    val shouldShowToolbar: Boolean,
    val isFromCardActivation: Boolean,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnlinePaymentActivationFragmentArgs {
      // The class loader is set before any get call, so the Bundle can unparcel its contents with
      // this app's classes.
      bundle.classLoader = OnlinePaymentActivationFragmentArgs::class.java.classLoader
      val __scaSdkOutput : String?
      if (bundle.containsKey("scaSdkOutput")) {
        // A key that is present but mapped to null also gives null here.
        __scaSdkOutput = bundle.getString("scaSdkOutput")
      } else {
        __scaSdkOutput = null
      }
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
      } else {
        __cardId = null
      }
      val __shouldShowToolbar : Boolean
      if (bundle.containsKey("shouldShowToolbar")) {
        __shouldShowToolbar = bundle.getBoolean("shouldShowToolbar")
      } else {
        __shouldShowToolbar = true
      }
      val __isFromCardActivation : Boolean
      if (bundle.containsKey("isFromCardActivation")) {
        __isFromCardActivation = bundle.getBoolean("isFromCardActivation")
      } else {
        __isFromCardActivation = false
      }
      return OnlinePaymentActivationFragmentArgs(__scaSdkOutput, __cardId, __shouldShowToolbar,
          __isFromCardActivation)
    }
  }
}
