/*
 * Rebuilds the PIN authentication screen's navigation arguments from a Bundle. Each of entry_type
 * and card_id becomes null when its key is absent, and entryType is read as the Bundle's stored
 * object and cast.
 */
package app.cardpin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garveno.paymentcardaccountmodule.fragment.pinauth.PinAuthenticationEntryType
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PinAuthenticationFragmentArgs(
    val entryType: PinAuthenticationEntryType?,
    val cardId: String?
): NavArgs {
    companion object {
        @Suppress("unchecked_cast")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinAuthenticationFragmentArgs {
            // The class loader is set before any read, so a Parcelable entry type can be
            // unmarshalled with this app's classes.
            bundle.classLoader = PinAuthenticationFragmentArgs::class.java.classLoader
            val entryType =
                if (bundle.containsKey("entry_type")) {
                    // The Parcelable or Serializable check is made on the class, not on the value.
                    // If PinAuthenticationEntryType implements neither, a present key throws
                    // UnsupportedOperationException.
                    if (Parcelable::class.java.isAssignableFrom(PinAuthenticationEntryType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PinAuthenticationEntryType::class.java)) {
                        bundle.get("entry_type") as PinAuthenticationEntryType?
                    } else {
                        throw UnsupportedOperationException(
                            PinAuthenticationEntryType::class.java.name +
                                    " must implement Parcelable or Serializable or must" +
                                    " be an Enum."
                        )
                    }
                } else {
                    null
                }
            val cardId =
                if (bundle.containsKey("card_id")) {
                    bundle.getString("card_id")
                } else {
                    null
                }
            return PinAuthenticationFragmentArgs(entryType, cardId)
        }
    }
}
