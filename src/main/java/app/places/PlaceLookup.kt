package app.places

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import app.config.ConfigHolder
import io.sentry.android.core.SentryLogcatAdapter
import com.google.android.gms.tasks.Task

/** Utility to interact with Google Places API. */
object PlaceLookup {

    /** Fetches details for a Google-assigned [placeId]. Calls [onResult] when
     * place data becomes available. */
    fun fetchPlace(context: Context, placeId: String, onResult: (Place) -> Unit) {
        // The SDK is initialized on first use only, and with the application context, so a passed
        // Activity is not kept by it.
        if (!Places.isInitialized()) {
            Places.initialize(context.applicationContext, ConfigHolder.config.apiKey)
        }

        // Only these fields are requested. Any other Place field on the result stays null.
        val fieldList = listOf(Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG)
        val request = FetchPlaceRequest.newInstance(placeId, fieldList)

        // On success the place goes to onResult; a failure is only logged.
        Places.createClient(context)
                .fetchPlace(request)
                .addOnSuccessListener { response -> onResult(response.place) }
                .addOnFailureListener { error -> logPlaceError(error) }
    }

    /** Asks Google Places for autocompletion predictions for a given [query]
     * and [countryCode]. Calls [onResult] with matching predictions. */
    fun autocompletePlaces(context: Context,
                           query: String, countryCode: String?, typeFilter: TypeFilter?,
                           onResult: (predictions: List<AutocompletePrediction>) -> Unit) {

        if (!Places.isInitialized()) {
            Places.initialize(context.applicationContext, ConfigHolder.config.apiKey)
        }

        val requestBuilder = FindAutocompletePredictionsRequest.builder()
            .setQuery(query)

        // The type filter is applied only together with a country. A filter given without
        // countryCode is ignored.
        if (countryCode != null) {
            requestBuilder.setCountry(countryCode)

            if (typeFilter != null) {
                requestBuilder.setTypeFilter(typeFilter)
            }
        }

        val request = requestBuilder.build()

        // The completed task goes to onAutocompleteResult.
        Places.createClient(context)
                .findAutocompletePredictions(request)
                .addOnCompleteListener { task -> onAutocompleteResult(onResult, task) }
    }

    /**
     * Only ApiException failures are logged. On any failure onResult is never called, so callers
     * get no callback on error.
     */
    private fun logPlaceError(error: Exception) {
        if (error is ApiException) {
            SentryLogcatAdapter.d(PlaceLookup::class.java.simpleName, "Place not found: ${error.message}")
        }
    }

    private fun onAutocompleteResult(onResult: (List<AutocompletePrediction>) -> Unit, response: Task<FindAutocompletePredictionsResponse>) {
        if (!response.isSuccessful) {
            response.exception?.let { logPlaceError(it) }
            return
        }
        val result = response.result
        onResult(result.autocompletePredictions)
        // This is tracked after onResult returns, once per successful call. If onResult throws, no
        // event is sent.
        ConfigHolder.config.trackEvent("AUTCOMPLETE_PREDICTION_CALL_TO_SDK")
    }
}
