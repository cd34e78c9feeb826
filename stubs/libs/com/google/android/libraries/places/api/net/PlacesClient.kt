// Stands in for the Places SDK's PlacesClient (up to 3.x, not served here): each query is its own
// single prediction, whose place id is the query text, and fetching that place gives back a place
// with that text as its address.
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

class PlacesClient internal constructor() {

    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        val query = request.query.orEmpty().trim()
        val predictions = if (query.isEmpty()) emptyList() else listOf(AutocompletePrediction(query, query))
        return Tasks.forResult(FindAutocompletePredictionsResponse(predictions))
    }

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> =
        Tasks.forResult(FetchPlaceResponse(Place(id = request.placeId, name = request.placeId, address = request.placeId)))
}
