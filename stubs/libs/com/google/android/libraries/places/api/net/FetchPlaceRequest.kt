// Stands in for the Places SDK's FetchPlaceRequest (up to 3.x, not served here).
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.Place

class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {

    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>): FetchPlaceRequest = FetchPlaceRequest(placeId, placeFields)
    }
}
