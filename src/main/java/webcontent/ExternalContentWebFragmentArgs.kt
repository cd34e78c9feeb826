/*
 * Carries the one required url argument of the external content web screen to and from a Bundle
 * under the key url.
 */
package webcontent

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExternalContentWebFragmentArgs(
    val url: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExternalContentWebFragmentArgs {
            bundle.classLoader = ExternalContentWebFragmentArgs::class.java.classLoader
            // A missing key and a null value both throw, so the constructor never receives a null
            // url.
            if (!bundle.containsKey("url")) throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            val url = bundle.getString("url")
            if (url == null) throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            return ExternalContentWebFragmentArgs(url)
        }
    }
}
