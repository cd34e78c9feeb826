// Stands in for the LatLng of play-services-maps, which the Places SDK up to 3.x (not served here)
// returns from Place.getLatLng.
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
