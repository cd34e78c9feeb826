/*
 * Holds the pinCode navigation argument and rebuilds it from a Bundle, failing fast when the value
 * is absent or null.
 */
package app.pinview.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class PinViewFragmentArgs(
        val pinCode: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinViewFragmentArgs {
            // Setting the class loader first lets the bundle unparcel its contents with this app's
            // classes.
            bundle.setClassLoader(PinViewFragmentArgs::class.java.classLoader)
            val __pinCode : String?
            if (bundle.containsKey("pinCode")) {
                __pinCode = bundle.getString("pinCode")
                if (__pinCode == null) {
                    throw IllegalArgumentException("Argument \"pinCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pinCode\" is missing and does not have an android:defaultValue")
            }
            return PinViewFragmentArgs(__pinCode)
        }
    }
}
