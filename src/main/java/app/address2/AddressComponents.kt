package app.address2

import com.google.android.libraries.places.api.model.AddressComponent

/**
 * The long name of the first component of the given type, or null when there is none.
 */
fun List<AddressComponent>.findComponentName(type: String): String? =
    firstOrNull { it.types.contains(type) }?.name

/**
 * The country is compared with the ISO alpha-2 codes, so its short name is taken.
 */
fun List<AddressComponent>.findCountryComponentName(type: String): String? =
    firstOrNull { it.types.contains(type) }?.shortName
