// Stands in for the Places SDK's Place (up to 3.x, not served here).
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(
    val id: String? = null,
    val name: String? = null,
    val address: String? = null,
    val addressComponents: AddressComponents? = null,
    val latLng: LatLng? = null,
    val types: List<String>? = null
) {

    enum class Field {
        ID,
        NAME,
        ADDRESS,
        ADDRESS_COMPONENTS,
        LAT_LNG,
        PLUS_CODE,
        TYPES
    }
}
