/*
 * Rebuilds the navigation arguments of the Google Pay authentication screen from a Bundle.
 * fromBundle reads the single required "card" entry and wraps it in this data class. It throws
 * instead of returning when the key is missing, when its value is null, or when Card is neither
 * Parcelable nor Serializable.
 */
package app.googlepay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.backendlibrary.models.daldevel.Card
import java.io.Serializable

data class GooglePayAuthenticationFragmentArgs(
    val card: Card
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GooglePayAuthenticationFragmentArgs {
            // The class loader is set first so a parcelled or serialized Card can be rebuilt with
            // this app's classes when it is read.
            bundle.classLoader = GooglePayAuthenticationFragmentArgs::class.java.classLoader
            if (bundle.containsKey("card")) {
                if (Parcelable::class.java.isAssignableFrom(Card::class.java) || Serializable::class.java.isAssignableFrom(
                        Card::class.java)) {
                    val card = bundle.get("card") as Card?
                        ?: throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
                    return GooglePayAuthenticationFragmentArgs(card)
                } else {
                    throw UnsupportedOperationException(Card::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
