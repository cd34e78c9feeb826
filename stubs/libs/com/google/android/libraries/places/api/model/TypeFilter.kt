// Stands in for the Places SDK's TypeFilter (up to 3.x; 6.x, the one served here, dropped it).
package com.google.android.libraries.places.api.model

enum class TypeFilter {
    ADDRESS,
    CITIES,
    ESTABLISHMENT,
    GEOCODE,
    REGIONS
}
