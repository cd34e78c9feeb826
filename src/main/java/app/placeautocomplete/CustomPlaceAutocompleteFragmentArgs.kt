/*
 * Rebuilds the place-autocomplete screen's navigation arguments from a Bundle, reading each of the
 * four keys on its own and using a default when a key is absent. The Boolean flags default to
 * false, the locale to null and the type filter to TypeFilter.UNKNOWN. Only a type-filter key that
 * is present but holds null is rejected.
 */
package app.placeautocomplete

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import com.garveno.yoopiescustomview.autocompleteresultsactivity.TypeFilter
import java.io.Serializable
import java.util.Locale

data class CustomPlaceAutocompleteFragmentArgs
(
    val allowChangeLocale: Boolean,
    val overrideUserLocale: Locale?,
    val keyTypeFilter: TypeFilter,
    val fromActivity: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomPlaceAutocompleteFragmentArgs {
            // Setting the class loader lets Parcelable or Serializable values stored in the bundle
            // resolve to this module's classes when they are read back with get.
            bundle.classLoader = CustomPlaceAutocompleteFragmentArgs::class.java.classLoader
            val allowChangeLocale: Boolean
            if (bundle.containsKey("allow_change_locale")) {
                allowChangeLocale = bundle.getBoolean("allow_change_locale")
            } else {
                allowChangeLocale = false
            }
            val overrideUserLocale: java.util.Locale?
            if (bundle.containsKey("override_user_locale")) {
                // Locale is Serializable, so this check passes on every call and the throw below
                // is never reached; a present key that holds null gives a null locale, not an
                // error.
                if (Parcelable::class.java.isAssignableFrom(Locale::class.java) ||
                    Serializable::class.java.isAssignableFrom(Locale::class.java)
                ) {
                    // A stored value of another type makes this cast throw ClassCastException.
                    overrideUserLocale = bundle.get("override_user_locale") as Locale?
                } else {
                    throw UnsupportedOperationException(
                        Locale::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                overrideUserLocale = null
            }
            val keyTypeFilter: TypeFilter
            if (bundle.containsKey("key_type_filter")) {
                if (Parcelable::class.java.isAssignableFrom(TypeFilter::class.java) ||
                    Serializable::class.java.isAssignableFrom(TypeFilter::class.java)
                ) {
                    // Unlike the locale, a present key mapped to null throws here because the
                    // property is non-null; only a missing key falls back to UNKNOWN.
                    keyTypeFilter =
                        bundle.get("key_type_filter") as TypeFilter? ?: throw IllegalArgumentException("Argument \"key_type_filter\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        TypeFilter::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                keyTypeFilter = TypeFilter.UNKNOWN
            }
            val fromActivity: Boolean
            if (bundle.containsKey("from_activity")) {
                fromActivity = bundle.getBoolean("from_activity")
            } else {
                fromActivity = false
            }
            return CustomPlaceAutocompleteFragmentArgs(
                allowChangeLocale = allowChangeLocale,
                overrideUserLocale = overrideUserLocale,
                keyTypeFilter = keyTypeFilter,
                fromActivity = fromActivity
            )
        }
    }
}
