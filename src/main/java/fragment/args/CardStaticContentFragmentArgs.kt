/*
 * Holds the required navigation argument content and rebuilds it from a Bundle.
 */
package fragment.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardStaticContentFragmentArgs(val content: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardStaticContentFragmentArgs {
            // Setting the class loader before any read lets the bundle unparcel its values with
            // this app's classes.
            bundle.setClassLoader(CardStaticContentFragmentArgs::class.java.classLoader)
            // A missing key and a key mapped to null both throw IllegalArgumentException, with
            // different messages, so a returned object always has non-null content.
            if (!bundle.containsKey("content")) {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            val content = bundle.getString("content")
                    ?: throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
            return CardStaticContentFragmentArgs(content)
        }
    }
}
