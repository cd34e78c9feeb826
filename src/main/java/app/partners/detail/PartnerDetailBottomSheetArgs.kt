/*
 * Holds the single required partner argument of the partner detail bottom sheet and rebuilds it
 * from a navigation Bundle. Equality and hashing depend only on that partner.
 */
package app.partners.detail

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.garveno.worklifeandroid.fragments.partners.Partner
import java.io.Serializable

class PartnerDetailBottomSheetArgs(
  public val partner: Partner
) : NavArgs {
    override fun hashCode(): Int {
        return partner.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so a subclass instance is never equal even when it holds
        // the same partner.
        if (other == null || other::class.java != this::class.java) return false
        other as PartnerDetailBottomSheetArgs

        if (partner != other.partner) return false
        return true
    }

    override fun toString(): String = "PartnerDetailBottomSheetFragmentArgs(partner=$partner)"

    public companion object Factory {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PartnerDetailBottomSheetArgs {
            // Setting the class loader lets the bundle unmarshal the app's Partner class when it
            // reads the stored Parcelable or Serializable value.
            bundle.classLoader = PartnerDetailBottomSheetArgs::class.java.classLoader
            val partner : Partner?
            if (bundle.containsKey("partner")) {
                if (Parcelable::class.java.isAssignableFrom(Partner::class.java) ||
                        Serializable::class.java.isAssignableFrom(Partner::class.java)) {
                    partner = bundle.get("partner") as Partner?
                } else {
                    throw UnsupportedOperationException("${Partner::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (partner == null) {
                    throw IllegalArgumentException("Argument \"partner\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"partner\" is missing and does not have an android:defaultValue")
            }
            return PartnerDetailBottomSheetArgs(partner)
        }
    }
}
